package unnamed;

/** How complete a decoded image is. */
public enum ImageQuality {
    FULL
}

package unnamed;

/** How a selection's end lies to its start. */
public enum CrossDirection {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}

package unnamed;

/** The direction of the text at an offset. */
public enum TextSegment {
    LTR,
    RTL
}

package unnamed;

/** A view's pointerEvents prop, in declaration order NONE, BOX_NONE, BOX_ONLY, AUTO. */
public enum PointerEventsMode {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}

package unnamed;

/** How a view takes touches: not at all, only its children, only itself, or both. */
public enum HitTestMode {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}

package unnamed;

/** How a lazy value guards its first computation; NONE: not at all, for one thread. */
public enum LazyMode {
    NONE
}

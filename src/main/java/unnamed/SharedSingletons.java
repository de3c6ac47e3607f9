package unnamed;

/** Shared values. */
public final class SharedSingletons {
    /** The tap handler of a plain tap modifier: it keeps the target value. */
    public static final LongInterpolator defaultTapHandler = (from, to, mode) -> to;
}

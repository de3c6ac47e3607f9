package unnamed;

/** Intrinsic size kinds. */
public enum IntrinsicSize {
    Min,
    Max
}

package unnamed;

/** Intrinsic size kinds. */
public enum wp5 {
    Min,
    Max
}

package unnamed;

public final class ot0 {
    public static hy6 d(um0 alignment, boolean propagateMinConstraints) {
        return new hy6(alignment);
    }
}

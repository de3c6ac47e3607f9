package unnamed;

/** Decides whether a state's new value differs from the old; DEFAULT compares with equals. */
public final class EqualityPolicy {
    public static final EqualityPolicy DEFAULT = new EqualityPolicy();

    public boolean equivalent(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }
}

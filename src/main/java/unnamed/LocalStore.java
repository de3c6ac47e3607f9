package unnamed;

/**
 * A per-thread value holder; kind tells its owner's use.
 */
public final class LocalStore {
    public final int kind;
    public ThreadLocal threadLocal;

    public LocalStore(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/** What the lazy scopes of one context share: the storage their values are computed in. */
public final class ScopeComponents {
    public final LazyStorage storage;

    public ScopeComponents(LazyStorage storage) {
        this.storage = storage;
    }
}

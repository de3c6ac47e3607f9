package unnamed;

/** LazyHolder's provider for the binding at one index of its component. */
public final class IndexedProvider {
    public final AppComponent component;
    public final LazyHolder holder;
    public final int index;
    public final int kind;

    public IndexedProvider(AppComponent component, LazyHolder holder, int index, int kind) {
        this.component = component;
        this.holder = holder;
        this.index = index;
        this.kind = kind;
    }
}

package unnamed;

/** A provider that stands in for one made later and hands on to it once it is set. */
public final class DelegatingProvider {
    public final int kind;
    public final boolean flag;
    public LazyProvider delegate;

    public DelegatingProvider(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Sets the provider to hand on to. */
    public static void setDelegate(DelegatingProvider provider, LazyProvider delegate) {
        provider.delegate = delegate;
    }
}

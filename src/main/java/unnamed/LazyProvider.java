package unnamed;

/** A provider that keeps the first value of the provider it wraps (Providers.cached). */
public final class LazyProvider {
    public final IndexedProvider provider;

    public LazyProvider(IndexedProvider provider) {
        this.provider = provider;
    }
}

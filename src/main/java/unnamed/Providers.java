/*
 * Static factory that wraps an IndexedProvider in a new LazyProvider.
 */
package unnamed;

/** Wraps LazyHolder's providers. */
public final class Providers {
    private Providers() {
    }

    public static LazyProvider cached(IndexedProvider provider) {
        return new LazyProvider(provider);
    }
}

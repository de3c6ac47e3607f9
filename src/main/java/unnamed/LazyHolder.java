/*
 * For each instance, builds cached providers that each wrap an IndexedProvider. Each takes the
 * component, this holder, a distinct id from 0 to 17, and the same second value 10. Ids 3, 7 and 8
 * are reached through the DelegatingProvider placeholders pendingA, pendingB and pendingC. Their
 * delegates are set only at the end of the constructor, after every other field, including
 * context, has been assigned.
 */
package unnamed;

// Context-bound dependency holder that lazily instantiates modules for the owner.
public final class LazyHolder {
    public final LazyProvider lazySixth;
    public final LazyProvider lazyNinth;
    public final LazyProvider lazySeventh;
    public final LazyProvider lazyEleventh;
    public final LazyProvider lazyTenth;
    public final LazyProvider lazyEighth;
    public final LazyProvider lazyThirteenth;
    public final LazyProvider lazyFifteenth;

    public final LazyProvider lazyFirst;
    public final LazyProvider lazyFourth;
    public final LazyProvider lazySecond;
    public final LazyProvider lazyFifth;
    public final LazyProvider lazyThird;

    public final DelegatingProvider pendingA;
    public final DelegatingProvider pendingB;
    public final DelegatingProvider pendingC;

    public final LazyProvider lazyTwelfth;
    public final LazyProvider lazyFourteenth;

    public final ScopeContext context;

    public LazyHolder(AppComponent component, ScopeContext context) {
        // Each IndexedProvider receives this while the constructor is still running. Any use of
        // these providers during construction would see fields that are not yet assigned.
        this.lazySixth = Providers.cached(new IndexedProvider(component, this, 11, 10));
        this.lazyNinth = Providers.cached(new IndexedProvider(component, this, 13, 10));
        this.lazySeventh = Providers.cached(new IndexedProvider(component, this, 6, 10));
        this.lazyEleventh = Providers.cached(new IndexedProvider(component, this, 12, 10));
        this.lazyTenth = Providers.cached(new IndexedProvider(component, this, 14, 10));
        this.lazyEighth = Providers.cached(new IndexedProvider(component, this, 5, 10));
        this.lazyThirteenth = Providers.cached(new IndexedProvider(component, this, 17, 10));
        this.lazyFifteenth = Providers.cached(new IndexedProvider(component, this, 0, 10));

        this.lazyFirst = Providers.cached(new IndexedProvider(component, this, 2, 10));
        this.lazyFourth = Providers.cached(new IndexedProvider(component, this, 9, 10));
        this.lazySecond = Providers.cached(new IndexedProvider(component, this, 1, 10));
        this.lazyFifth = Providers.cached(new IndexedProvider(component, this, 10, 10));
        this.lazyThird = Providers.cached(new IndexedProvider(component, this, 4, 10));

        // The three placeholders are created with 16 and false and stay without a delegate until
        // the final setDelegate calls.
        this.pendingA = new DelegatingProvider(16, false);
        this.pendingB = new DelegatingProvider(16, false);
        this.pendingC = new DelegatingProvider(16, false);

        this.lazyTwelfth = Providers.cached(new IndexedProvider(component, this, 15, 10));

        this.lazyFourteenth = Providers.cached(new IndexedProvider(component, this, 16, 10));

        this.context = context;

        // Wiring happens after context is assigned, in the order pendingC, pendingB, pendingA,
        // with ids 8, 7 and 3.
        DelegatingProvider.setDelegate(this.pendingC, Providers.cached(new IndexedProvider(component, this, 8, 10)));
        DelegatingProvider.setDelegate(this.pendingB, Providers.cached(new IndexedProvider(component, this, 7, 10)));
        DelegatingProvider.setDelegate(this.pendingA, Providers.cached(new IndexedProvider(component, this, 3, 10)));
    }
}

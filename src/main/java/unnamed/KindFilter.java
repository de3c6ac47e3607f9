package unnamed;

/** The kinds of declarations a scope query asks for, as a bit mask. */
public final class KindFilter {
    public static final int NON_SINGLETON_CLASSIFIERS_MASK = 1;
    /** Classes, singleton or not. */
    public static final int CLASSIFIERS_MASK = 3;

    public final int mask;

    public KindFilter(int mask) {
        this.mask = mask;
    }

    /** Whether the filter asks for any of the kinds. */
    public boolean accepts(int kinds) {
        return (mask & kinds) != 0;
    }
}

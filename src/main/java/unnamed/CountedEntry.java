package unnamed;

/** An element of a multiset with its count. */
public final class CountedEntry {
    public final Object element;
    public final int count;

    public CountedEntry(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}

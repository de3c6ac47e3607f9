package unnamed;

/** The ints from first to last, both included. */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        // The iterator takes an exclusive end, hence last + 1: with first 2 and last 4 it yields
        // 2, 3 and 4.
        return new IndexRangeIterator(first, last + 1);
    }

    public boolean isEmpty() {
        // A range whose first is above its last, such as until(3, 3), holds no values.
        return first > last;
    }
}

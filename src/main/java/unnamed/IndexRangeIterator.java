package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an index range; hasMore tells whether nextInt has another value. */
public final class IndexRangeIterator implements Iterator<Integer> {
    private final int end;
    private int next;
    public boolean hasMore;

    public IndexRangeIterator(int start, int end) {
        this.next = start;
        this.end = end;
        // Computed up front, so an empty range (start >= end) reports no values before any call.
        this.hasMore = start < end;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        // Returns the current value and then advances: with start 0 and end 2, the calls give 0
        // and then 1, and hasMore turns false after the second.
        int value = next++;
        hasMore = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}

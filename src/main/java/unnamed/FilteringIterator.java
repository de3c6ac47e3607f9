/*
 * Lazily walks a source sequence's iterator in one of four modes fixed by the constructor, pulling
 * at most one element ahead. state and pending carry the lookahead: -1 means nothing fetched yet,
 * 1 means a next element is ready, and 0 or 2 mark an ending. hasNext and next both trigger the
 * seek helper for their mode, so they can be called in any order. next throws through
 * Exceptions.noSuchElement when nothing is left.
 */
package unnamed;

import java.util.Iterator;

// Mode 0 drops leading matches, 1 filters, 2 flattens, 3 takes leading matches.
public final class FilteringIterator implements Iterator, MutableIterator {
    public final IteratorSource source;
    public final int mode;
    /**
     * In mode 0, 0 means the leading run has been dropped and the rest passes straight through; in
     * modes 1 and 3 it means the end; in mode 2 it means the current inner iterator must be
     * checked again, and 2 means done.
     */
    public int state;
    public final Iterator iterator;
    /**
     * The looked-ahead element, or in mode 2 the current inner iterator.
     */
    public Object pending;

    public FilteringIterator(FilterSequence filterSequence) {
        this.mode = 1;
        this.source = filterSequence;
        this.iterator = filterSequence.source.iterator();
        this.state = -1;
    }

    public FilteringIterator(FlatMapSequence flatMapSequence) {
        this.mode = 2;
        this.source = flatMapSequence;
        // state keeps its default 0, so the first hasNext or next calls advanceNested.
        this.iterator = flatMapSequence.source.iterator();
    }

    /**
     * The byte parameter is unused; it only separates this constructor's signature from the mode-0
     * one.
     */
    public FilteringIterator(final SequenceSource sequenceSource, byte dummy) {
        this.mode = 3;
        this.source = sequenceSource;
        this.iterator = sequenceSource.source.iterator();
        this.state = -1;
    }

    public FilteringIterator(final SequenceSource sequenceSource) {
        this.mode = 0;
        this.source = sequenceSource;
        this.iterator = sequenceSource.source.iterator();
        this.state = -1;
    }

    /**
     * Advances to the first element whose predicate result equals expected, so expected false
     * turns the filter into an exclusion.
     */
    public void seekMatch() {
        FilterSequence filterSequence = (FilterSequence) this.source;
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) filterSequence.predicate.invoke(next)).booleanValue() == filterSequence.expected) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Examines exactly one element; a non-match sets state 0, which is never reset, so iteration
     * ends there and that element is consumed. With predicate even over 2, 4, 5, 6 this yields 2
     * and 4.
     */
    public void seekFirstMatch() {
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) ((SequenceSource) this.source).predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.pending = next;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Skips the leading run of matches; over 2, 4, 5, 6 with predicate even it parks 5 in pending,
     * after which 6 comes directly from the source.
     */
    public void seekNonMatch() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (!((Boolean) ((SequenceSource) this.source).predicate.invoke(next)).booleanValue()) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Maps each outer element through transformer and then iteratorFactory, skipping inner
     * iterators that are empty: if a maps to an empty iterator and b to one holding x, the result
     * is just x.
     */
    public boolean advanceNested() {
        Iterator<?> it = (Iterator<?>) this.pending;
        if (it != null && it.hasNext()) {
            this.state = 1;
            return true;
        }
        while (this.iterator.hasNext()) {
            Object invoke = this.iterator.next();
            FlatMapSequence flatMapSequence = (FlatMapSequence) this.source;
            Iterator<?> it2 = (Iterator<?>) flatMapSequence.iteratorFactory.invoke(flatMapSequence.transformer.invoke(invoke));
            if (it2.hasNext()) {
                this.pending = it2;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.pending = null;
        return false;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    seekNonMatch();
                }
                // Once the leading run is dropped, any element left in the source is available.
                return this.state == 1 || this.iterator.hasNext();
            case 1:
                if (this.state == -1) {
                    seekMatch();
                }
                return this.state == 1;
            case 2:
                int state = this.state;
                if (state != 1) {
                    return state != 2 && advanceNested();
                }
                return true;
            default:
                if (this.state == -1) {
                    seekFirstMatch();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    seekNonMatch();
                }
                if (this.state != 1) {
                    return this.iterator.next();
                }
                Object obj = this.pending;
                this.pending = null;
                this.state = 0;
                return obj;
            case 1:
                if (this.state == -1) {
                    seekMatch();
                }
                if (this.state != 0) {
                    Object obj2 = this.pending;
                    this.pending = null;
                    // Reset to -1 so the next call seeks afresh.
                    this.state = -1;
                    return obj2;
                }
                Exceptions.noSuchElement();
                return null;
            case 2:
                int state = this.state;
                if (state != 2) {
                    if (state == 0 && !advanceNested()) {
                        Exceptions.noSuchElement();
                        return null;
                    }
                    // Setting 0 makes the following call recheck the inner iterator before taking
                    // from it.
                    this.state = 0;
                    Iterator<?> it = (Iterator<?>) this.pending;
                    it.getClass();
                    return it.next();
                }
                Exceptions.noSuchElement();
                return null;
            default:
                if (this.state == -1) {
                    seekFirstMatch();
                }
                if (this.state != 0) {
                    Object obj3 = this.pending;
                    this.pending = null;
                    this.state = -1;
                    return obj3;
                }
                Exceptions.noSuchElement();
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * Read-only, random-access List whose queries all run through size() and get(int) from subclasses.
 * Every mutator throws UnsupportedOperationException, while search, equality, hashing and
 * iteration walk indices 0 to size() - 1. Sub-lists and list iterators are views over this list
 * with an offset or cursor, so a subclass only has to expose indexed reads.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class AbstractFixedList extends AbstractImmutableCollection implements List, RandomAccess {

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    /**
     * Writes elements 0..size()-1 to the front of array and returns that count; an array shorter
     * than size() makes the loop throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public int copyInto(Object[] array) {
        var l = size();
        for (var i = 0; i < l; i++) {
            array[i] = get(i);
        }
        return l;
    }

    /**
     * Equal only to another List of the same size whose elements match pairwise, with null
     * matching null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof List) {
            var l = (List) o;
            var s = size();
            if (s == l.size()) {
                // Random-access lists are compared by index, others by iterator, where the hasNext
                // checks catch an iterator yielding a different count than size() reported.
                if (l instanceof RandomAccess) {
                    for (var i = 0; i < s; i++) {
                        var e0 = get(i);
                        var e = l.get(i);
                        if ((e0 == e) || (e0 != null && e0.equals(e))) continue;
                        return false;
                    }
                    return true;
                } else {
                    var lit0 = listIterator(0);
                    var lit = l.iterator();
                    while (lit0.hasNext()) {
                        if (!lit.hasNext()) return false;
                        var e0 = lit0.next();
                        var e = lit.next();
                        if ((e0 == e) || (e0 != null && e0.equals(e))) continue;
                        return false;
                    }
                    return !lit.hasNext();
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        var hc = 1;
        var i = 0;
        var e = size();
        while (i < e) {
            // A null element counts as hash zero. For [x, y]
            // the result is (31 + x.hashCode()) * 31 + y.hashCode().
            hc = hc * 31 + java.util.Objects.hashCode(get(i));
            i++;
        }
        return hc;
    }

    /**
     * A null argument returns -1 without scanning, so null elements are never found and
     * contains(null) is false.
     */
    @Override
    public final int indexOf(Object o) {
        if (o != null) {
            var s = size();
            for (var i = 0; i < s; i++) {
                if (o.equals(get(i))) return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o != null) {
            for (var i = size() - 1; i >= 0; i--) {
                if (o.equals(get(i))) return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() { return listIterator(0); }

    /**
     * The whole range returns this list and an empty range the shared EmptyList; otherwise
     * subList(2, 5) on a size-8 list is a SubList at offset 2 with length 3.
     */
    @Override
    public AbstractFixedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkFromToIndex(fromIndex, toIndex, size());
        var l = toIndex - fromIndex;
        if (l == size()) return this;
        if (l == 0) return EmptyList.INSTANCE;
        return new SubList(this, fromIndex, l);
    }

    @Override
    public final ListIteratorImpl listIterator(int index) {
        var s = size();
        // index may equal size, placing the cursor after the last element; an empty list gets the
        // shared EMPTY_ITERATOR instead of a new one.
        if (index >= 0 && index <= s) {
            if (isEmpty()) return EMPTY_ITERATOR;
            return new ListIteratorImpl(this, index);
        }
        Failures.throwIndexError(IndexChecks.outOfBoundsMessage(index, s, "index"));
        return null;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    public AbstractFixedList(int sizeHint) {
        super(sizeHint);
    }

    public static final ListIteratorImpl EMPTY_ITERATOR = new ListIteratorImpl(EmptyList.INSTANCE, 0);
}

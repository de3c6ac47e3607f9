/*
 * Exercises runtime collection helpers directly through plain java.util calls. It covers read-only
 * list bases and their sublist views, a set filtering a delegate, and a hash-backed set with a
 * read-only empty instance. It also covers drop-while and take-while sequences, a growable window
 * of bounds, and the table factory that picks a slot array type. Each test asserts both the
 * results and the exceptions thrown for refused changes.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import unnamed.AbstractFixedList;
import unnamed.EmptyList;
import unnamed.FilteredSet;
import unnamed.HashBackedSet;
import unnamed.ImmutableObjectArrayList;
import unnamed.SequenceSource;
import unnamed.SlidingWindow;
import unnamed.TableUtil;

public final class RuntimeCollectionsTest {
    /**
     * Builds an AbstractFixedList over the given array with an anonymous subclass. The length goes
     * to the constructor and backs size, and get indexes the array directly.
     */
    private static AbstractFixedList fixed(Object... elements) {
        return new AbstractFixedList(elements.length) {
            @Override
            public int size() {
                return elements.length;
            }

            @Override
            public Object get(int index) {
                return elements[index];
            }
        };
    }

    /**
     * Copies anything iterable into a list, so iteration order can be compared with assertEquals.
     */
    private static List<Object> drain(Iterable<?> iterable) {
        List<Object> out = new ArrayList<>();
        iterable.forEach(out::add);
        return out;
    }

    @Test
    public void arrayBackedListsShowOnlyTheirCountRefuseChangesAndEqualAnyListOfTheSameElements() {
        // The count 3 caps the list, so the fourth array element is neither listed nor reachable
        // through get.
        ImmutableObjectArrayList list = new ImmutableObjectArrayList(3, new Object[] {"a", "b", "c", "hidden"});
        assertEquals(Arrays.asList("a", "b", "c"), list);
        assertEquals(Arrays.asList("a", "b", "c").hashCode(), list.hashCode());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "z"));
        assertThrows(UnsupportedOperationException.class, list::clear);
        // A view of a view slices the parent directly.
        List<?> tail = list.subList(1, 3).subList(1, 2);
        assertEquals(Arrays.asList("c"), tail);
        assertThrows(IndexOutOfBoundsException.class, () -> tail.get(1));
        // Asking for the full range returns the list itself rather than a new view.
        assertSame(list, list.subList(0, 3));
    }

    @Test
    public void fixedListsRefuseChangesAndCompareElementWise() {
        AbstractFixedList list = fixed("x", "y", "z");
        assertEquals(list, new LinkedList<>(Arrays.asList("x", "y", "z")));
        assertFalse(list.equals(Arrays.asList("x", "y")));
        // The expected value is the List hash rule unrolled: start from 1, then for each element
        // multiply by 31 and add its hash, giving ((1*31 + x)*31 + y)*31 + z.
        assertEquals(((31 + "x".hashCode()) * 31 + "y".hashCode()) * 31 + "z".hashCode(), list.hashCode());
        assertThrows(UnsupportedOperationException.class, () -> list.add(0, "w"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "w"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> list.add("w"));
        assertEquals(Arrays.asList("y", "z"), list.subList(1, 3));
        // An empty range yields the shared EmptyList singleton.
        assertSame(EmptyList.INSTANCE, list.subList(2, 2));
        assertSame(list, list.subList(0, 3));
        assertEquals(-1, fixed("a", null).indexOf(null));
        assertThrows(IndexOutOfBoundsException.class, () -> EmptyList.INSTANCE.listIterator(1));
    }

    @Test
    public void aFilteredSetRefusesRejectedElementsAndClearsOnlyItsMatches() {
        Set<Object> delegate = new LinkedHashSet<>(Arrays.asList("a", "B", "c", "D"));
        FilteredSet capitals = new FilteredSet(delegate, e -> Character.isUpperCase(((String) e).charAt(0)));
        assertThrows(IllegalArgumentException.class, () -> capitals.add("x"));
        assertThrows(IllegalArgumentException.class, () -> capitals.addAll(Arrays.asList("E", "x")));
        // The batch was refused as a whole: E comes first and is acceptable, yet it was not added,
        // because x in the same call failed.
        assertEquals(4, delegate.size());
        assertTrue(capitals.add("E"));
        assertEquals(Arrays.asList("B", "D", "E"), drain(capitals));
        assertEquals(3, capitals.size());
        assertFalse(capitals.contains("a"));
        assertFalse(capitals.remove("a"));
        capitals.clear();
        // clear removes only the matching elements from the delegate; the lower-case ones stay.
        assertEquals(new LinkedHashSet<>(Arrays.asList("a", "c")), delegate);
        assertTrue(capitals.isEmpty());
    }

    @Test
    public void aHashBackedSetKeepsOneOfEachAndItsReadOnlyStoreRefusesEvenAbsentRemovals() {
        HashBackedSet set = new HashBackedSet();
        assertTrue(set.add("a"));
        assertFalse(set.add("a"));
        assertTrue(set.add("b"));
        assertTrue(set.remove("a"));
        assertEquals(Arrays.asList("b"), drain(set));
        assertEquals(1, set.size());
        // EMPTY refuses a removal even of an absent element, and an addAll even of an empty
        // collection.
        assertThrows(UnsupportedOperationException.class, () -> HashBackedSet.EMPTY.remove("absent"));
        assertThrows(UnsupportedOperationException.class, () -> HashBackedSet.EMPTY.addAll(new ArrayList<>()));
    }

    @Test
    public void dropWhileAndTakeWhileSequencesSplitAtTheFirstNonMatch() {
        List<Integer> source = Arrays.asList(1, 2, 3, 1);
        kotlin.jvm.functions.Function1<Object, Object> small = x -> ((Integer) x) < 3;
        // With false, the sequence drops the leading run below 3 and keeps everything after it,
        // including the trailing 1; with true, it keeps only that leading run.
        assertEquals(Arrays.asList(3, 1), drain(() -> new SequenceSource(source::iterator, small, false).iterator()));
        assertEquals(Arrays.asList(1, 2), drain(() -> new SequenceSource(source::iterator, small, true).iterator()));
    }

    @Test
    public void aSlidingWindowStartsAt0To1000AndGrowsAtEitherEdge() {
        SlidingWindow window = new SlidingWindow(null, false);
        assertEquals(0, window.start);
        assertEquals(1000, window.end);
        // Trace: advanceEnd(50) moves end from 1000 to 1050, advanceStart(20) moves start from 0
        // to -20, and advanceEnd(0) changes nothing, so size is 1050 - (-20) = 1070.
        window.advanceEnd(50);
        window.advanceStart(20);
        window.advanceEnd(0);
        assertEquals(-20, window.start);
        assertEquals(1050, window.end);
        assertEquals(1070, window.size());
        // Passing 0 copies the bounds and turns autoGrow on in the copy, while passing 1 below
        // ignores the source's bounds and starts again at 0 to 1000.
        SlidingWindow copy = new SlidingWindow(window, 0);
        assertEquals(window, copy);
        assertTrue(copy.autoGrow);
        SlidingWindow fresh = new SlidingWindow(window, 1);
        assertEquals(0, fresh.start);
        assertEquals(1000, fresh.end);
    }

    @Test
    public void hashTablesUseTheNarrowestSlotTypeForAPowerOfTwo() {
        // 256 slots fit a byte array and 512 a short array, while 1 << 17 needs ints; 3, not a
        // power of two, is rejected.
        assertTrue(TableUtil.createTable(256) instanceof byte[]);
        assertTrue(TableUtil.createTable(512) instanceof short[]);
        assertTrue(TableUtil.createTable(1 << 17) instanceof int[]);
        assertThrows(IllegalArgumentException.class, () -> TableUtil.createTable(3));
        // The result takes the high nibble from 0xF0 and the low nibble, the one 0x0F covers, from
        // 0x0A, giving 0xFA.
        assertEquals(0xFA, TableUtil.mergeBits(0xF0, 0x0A, 0x0F));
    }
}

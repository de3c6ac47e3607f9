/*
 * A sorted set view of a sorted map's keys. Lookups, ordering and removal go straight to the map,
 * and the head, sub and tail sets wrap the map's matching range views with the same backend, so a
 * change through any of them lands in the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Sorted key set of a multimap's sorted map view; removing a key removes its values.
 */
public class SortedKeySetView extends AbstractSet implements SortedSet {
    public final MultimapBackend backend;
    public final SortedMap map;

    public SortedKeySetView(MultimapBackend backend, SortedMap map) {
        this.backend = backend;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // The key set iterator's own remove also takes the entry out of the map.
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        // The containsKey check gives the boolean result, because map.remove returns the old
        // value, which can be null even for a key that was present.
        if (!map.containsKey(o)) return false;
        map.remove(o);
        return true;
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        // On an empty map firstKey and lastKey throw NoSuchElementException, so first and last do
        // too.
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        // headMap, subMap and tailMap are backed by this map, so removing from the returned set
        // removes from it.
        return new SortedKeySetView(backend, map.headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySetView(backend, map.subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySetView(backend, map.tailMap(fromElement));
    }
}

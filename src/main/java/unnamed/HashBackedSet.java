/*
 * Mutable set that keeps its elements in a HashStore and forwards size, membership, add, remove,
 * clear and iteration to it. Bulk add, remove and retain first null-check the collection and call
 * the store's checkMutable, then reuse the BaseMutableSet versions. Sets built on the same
 * HashStore see each other's changes, such as EMPTY over HashStore.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashBackedSet extends BaseMutableSet implements Serializable {
    public static final HashBackedSet EMPTY = new HashBackedSet(HashStore.EMPTY);
    public final HashStore backing;

    public HashBackedSet() {
        super(0);
        this.backing = new HashStore();
    }

    public HashBackedSet(HashStore backing) {
        super(0);
        this.backing = backing;
    }

    public HashBackedSet(int i6) {
        super(0);
        this.backing = new HashStore(i6);
    }

    @Override
    public final int count() {
        // Size is the store's length field, not a count kept in this class.
        return this.backing.length;
    }

    @Override
    public final boolean add(Object obj) {
        // Reports true when addKey returns a non-negative value.
        return this.backing.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass() serves only as a null check, so a null collection throws NullPointerException
        // before the store is touched.
        collection.getClass();
        this.backing.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        HashStore store = this.backing;
        store.getClass();
        return new StoreIterator(store, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        HashStore store = this.backing;
        store.checkMutable();
        int k = store.indexOfKey(obj);
        // A negative index means the key is absent, so nothing is removed and false is returned.
        if (k < 0) {
            return false;
        }
        store.removeKeyAt(k);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.backing.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.backing.checkMutable();
        return super.retainAll(collection);
    }
}

package unnamed;

import java.util.AbstractMap;

/**
 * Kind 0 yields the node's entries, any other kind its keys.
 */
public final class TrieEntryIterator extends TrieIterator {
    public final int kind;

    public TrieEntryIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        return kind == 0 ? new AbstractMap.SimpleImmutableEntry(key, value) : key;
    }
}

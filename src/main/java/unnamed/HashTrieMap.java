package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A persistent map held in a trie of nodes; count is its number of mappings.
 */
public final class HashTrieMap extends AbstractMap {
    public final TrieNode root;
    public final int count;

    public HashTrieMap(TrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    @Override
    public Object get(Object key) {
        int i = root.indexOf(key);
        return i < 0 ? null : root.buffer[i + 1];
    }

    @Override
    public boolean containsKey(Object key) {
        return root.indexOf(key) >= 0;
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this, 0);
    }

    @Override
    public Set keySet() {
        return new EntrySetView(this, 1);
    }
}

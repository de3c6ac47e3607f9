package unnamed;

/**
 * A node of a hash trie map: its entries as keys and values in turn (buffer[2i], buffer[2i+1]).
 */
public final class TrieNode {
    public final Object[] buffer;

    public TrieNode(Object[] buffer) {
        this.buffer = buffer;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (key == null ? buffer[i] == null : key.equals(buffer[i])) return i;
        }
        return -1;
    }
}

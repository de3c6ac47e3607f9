package unnamed;

/**
 * Walks one trie node's entries; TrieMapIterator keeps one per level.
 */
public abstract class TrieIterator {
    public Object[] buffer = new Object[0];
    public int index;

    public void reset(Object[] buffer) {
        this.buffer = buffer;
        this.index = 0;
    }

    public boolean hasNext() {
        return index < buffer.length;
    }

    public abstract Object next();
}

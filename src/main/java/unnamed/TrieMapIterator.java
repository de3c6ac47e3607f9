package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a trie from its root with one node iterator per level; read-only.
 */
public final class TrieMapIterator implements Iterator {
    public final TrieIterator[] path;
    public int level;

    public TrieMapIterator(TrieNode root, TrieIterator[] path) {
        this.path = path;
        path[0].reset(root.buffer);
    }

    @Override
    public boolean hasNext() {
        return path[level].hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return path[level].next();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class PersistentTrieNode {
    public <T> T v(Object p0, int p1, hg3 p2) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class PersistentHashMap {
    public PersistentTrieNode x;
    public static PersistentHashMap X;
    public int y;
    public PersistentHashMap(PersistentTrieNode p0, int p1) {
    }
    public PersistentHashMap() {
    }
    public <T> T get(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T a(Object p0, Links p1) {
        throw new UnsupportedOperationException();
    }
}

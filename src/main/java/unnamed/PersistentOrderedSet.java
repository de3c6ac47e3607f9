package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class PersistentOrderedSet {
    public PersistentHashMap X;
    public Object x;
    public Object y;
    public PersistentOrderedSet(Object p0, Object p1, PersistentHashMap p2) {
    }
    public PersistentOrderedSet() {
    }
}

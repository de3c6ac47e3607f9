package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class MutableStateFlow {
    public <T> T getValue() {
        throw new UnsupportedOperationException();
    }
    public boolean m(PersistentOrderedSet p0, PersistentOrderedSet p1) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SharedState {
    public Object active;
    public Object current;
    public Object context;
    public Object attributes;
    public <T> T update(Object p0) {
        throw new UnsupportedOperationException();
    }
}

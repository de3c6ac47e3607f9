package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class kn9 {
    public Object r0;
    public <T> T f() {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class tj8 {
    public <T> T b() {
        throw new UnsupportedOperationException();
    }
}

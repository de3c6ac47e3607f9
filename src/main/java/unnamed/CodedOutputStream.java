package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CodedOutputStream {
    public int d;
    public CodedOutputStream(lv0 p0, int p1) {
    }
    public CodedOutputStream() {
    }
    public <T> T k() {
        throw new UnsupportedOperationException();
    }
}

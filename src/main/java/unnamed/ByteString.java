package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ByteString {
    public <T> T size() {
        throw new UnsupportedOperationException();
    }
    public <T> T l(byte[] p0, int p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T h(byte[] p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}

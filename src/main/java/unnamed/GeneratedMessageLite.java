package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class GeneratedMessageLite {
    public <T> T a(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T b(CodedOutputStream p0) {
        throw new UnsupportedOperationException();
    }
}

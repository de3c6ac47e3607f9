package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class GeneratedMessageLiteBuilder {
    public Object y;
    public <T> T c() {
        throw new UnsupportedOperationException();
    }
    public <T> T a() {
        throw new UnsupportedOperationException();
    }
}

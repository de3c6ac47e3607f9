package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class EncoderConfig {
    public <T> T f(Class p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}

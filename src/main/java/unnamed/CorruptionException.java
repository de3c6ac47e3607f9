package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CorruptionException extends RuntimeException {
    public CorruptionException(String p0, InvalidProtocolBufferException p1) {
    }
    public CorruptionException(String p0, Object p1) {
    }
    public CorruptionException() {
    }
}

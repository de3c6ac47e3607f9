package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ConsumerBridge {
    public static <T> T accept(StreamEvent p0) {
        throw new UnsupportedOperationException();
    }
}

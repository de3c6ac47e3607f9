package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ConnectionCleanup {
    public static <T> T disconnect(ControllerConnection p0) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class LegacyBrowserStub {
    public java.util.Collection connections;
    public java.util.concurrent.ExecutorService executor;
    public SessionCompat compat;
    public <T> T shouldDetach(ControllerKey p0) {
        throw new UnsupportedOperationException();
    }
}

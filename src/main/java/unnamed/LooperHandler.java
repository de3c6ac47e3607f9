package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class LooperHandler {
    public android.os.Handler handler;
    public <T> T post(StateUpdateTask p0) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ConnectionState {
    public static String BINDER_KEY;
    public ConnectionState(int p0, int p1, SessionStub p2, Object p3, ButtonList p4, ButtonList p5, Object p6, Object p7, Object p8, Object p9, android.os.Bundle p10, android.os.Bundle p11, PlayerState p12, android.media.session.MediaSession.Token p13) {
    }
    public ConnectionState() {
    }
    public <T> T toBundle(Object p0) {
        throw new UnsupportedOperationException();
    }
}

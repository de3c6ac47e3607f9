package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ControllerConnection extends LocalConnection {
    public <T> T onConnected(int p0, android.os.Bundle p1) throws android.os.RemoteException {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SessionImpl {
    public PlayerWrapper player;
    public Object playerState;
    public LegacyBrowserStub legacyStub;
    public ButtonList defaultButtons;
    public ButtonList defaultPreferences;
    public PlayerState sessionState;
    public android.os.Bundle sessionExtras;
    public Object itemButtons;
    public boolean notifyOnConnect;
    public Object callback;
    public boolean isReleased() {
        throw new UnsupportedOperationException();
    }
    public AcceptResult onConnect(ControllerDescriptor p0) {
        throw new UnsupportedOperationException();
    }
    public static boolean isSystemController(ControllerDescriptor p0) {
        throw new UnsupportedOperationException();
    }
}

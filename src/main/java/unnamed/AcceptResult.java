package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class AcceptResult {
    public boolean accepted;
    public Object sessionCommands;
    public Object playerCommands;
    public ButtonList buttons;
    public ButtonList preferences;
    public android.os.Bundle extras;
    public AcceptResult(boolean p0, SessionCommandSet p1, PlayerCommandSet p2, Object p3, Object p4, Object p5) {
    }
    public AcceptResult() {
    }
}

package unnamed;

/** A flag that a listener and its owner share. */
public final class RecordingResult {
    public boolean value;
    /** The flag as the legal page's opener and listener name it: whether its promise is settled. */
    public boolean handled;
    /** The flag as the scroll animation names it: whether another pass is asked for. */
    public boolean flag;
}

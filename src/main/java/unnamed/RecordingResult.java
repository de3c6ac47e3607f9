package unnamed;

/** A flag that a listener and its owner share. */
public final class RecordingResult {
    public boolean value;
    /** The flag as the legal page's opener and listener name it: whether its promise is settled. */
    public boolean handled;
}

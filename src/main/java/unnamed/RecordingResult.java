package unnamed;

/** A flag that a listener and its owner share. */
public final class RecordingResult {
    public boolean value;
}

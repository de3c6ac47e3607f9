package unnamed;

/** Whether a legal page's promise has been settled, shared by its opener and its listener. */
public final class RecordingResult {
    public boolean handled;
}

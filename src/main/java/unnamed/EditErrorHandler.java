package unnamed;

/** Marks the cache's edit as failed when a write to its sink fails; kind picks the cache. */
public final class EditErrorHandler {
    public final JournalCache cache;
    public final int kind;
    public final ScreenshotStore editor;

    public EditErrorHandler(JournalCache cache, int kind, ScreenshotStore editor) {
        this.cache = cache;
        this.kind = kind;
        this.editor = editor;
    }
}

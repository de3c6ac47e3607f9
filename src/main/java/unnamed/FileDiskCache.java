package unnamed;

import java.io.File;

/** A disk cache of files under a directory, each entry with valueCount values. */
public final class FileDiskCache {
    public final File directory;
    public final int valueCount;

    public FileDiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Ends the editor's edit: a success keeps its files, a failure deletes them. */
    public static synchronized void completeEdit(FileDiskCache cache, ScreenshotStore editor, boolean success) {
        FileCacheEntry entry = (FileCacheEntry) editor.primary;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        if (!success) {
            for (File file : entry.dirtyFiles) {
                file.delete();
            }
        } else {
            entry.readable = true;
        }
        entry.currentEditor = null;
    }
}

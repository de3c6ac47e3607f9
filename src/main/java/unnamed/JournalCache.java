package unnamed;

import java.io.File;

/** A journaled disk cache; closed once it is shut. */
public final class JournalCache {
    public boolean closed;

    /** Ends the editor's edit: a success makes the entry readable, a failure deletes its files. */
    public synchronized void completeEdit(ScreenshotStore editor, boolean success) {
        JournalEntry entry = (JournalEntry) editor.primary;
        if (!success) {
            for (Object file : entry.dirtyFiles) {
                ((File) file).delete();
            }
        } else {
            entry.readable = true;
        }
        entry.currentEditor = null;
    }
}

package unnamed;

import java.util.List;

/** A journaled cache entry: its current editor, readable and zombie flags and dirty files. */
public final class JournalEntry {
    public Object currentEditor;
    public boolean readable;
    public boolean zombie;
    public List dirtyFiles;
}

package unnamed;

import java.io.File;

/** A disk cache entry: its current editor, whether it is readable and its dirty files. */
public final class FileCacheEntry {
    public Object currentEditor;
    public boolean readable;
    public File[] dirtyFiles;
}

/*
 * Wraps the File of a picked file, set once at construction.
 */
package unnamed;

import java.io.File;

/** A picked file. */
public final class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}

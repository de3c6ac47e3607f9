package unnamed;

import java.io.File;
import java.util.concurrent.ExecutionException;

/** A file that could not be opened. */
public final class FileOpenException extends RuntimeException {
    public FileOpenException(File file, ExecutionException cause) {
        super("Cannot open file: " + file, cause);
    }
}

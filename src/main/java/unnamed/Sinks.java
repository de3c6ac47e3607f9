package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class Sinks {
    /** A sink writing to the file; a missing folder fails with FileNotFoundException. */
    public static OutputSink fileSink(File file) {
        try {
            return new OutputSink(new FileOutputStream(file));
        } catch (java.io.FileNotFoundException e) {
            throw Sinks.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

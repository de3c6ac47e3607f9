package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes a record to a stream. */
public interface RecordWriter {
    void write(DataRecord record, OutputStream out) throws IOException;
}

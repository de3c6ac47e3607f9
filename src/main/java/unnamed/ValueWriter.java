package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * A JSON writer; mode 1 writes leniently (any top-level value, NaN and infinities allowed).
 */
public final class ValueWriter extends JsonWriter {
    public int mode;

    public ValueWriter(Writer out) {
        super(out);
    }
}

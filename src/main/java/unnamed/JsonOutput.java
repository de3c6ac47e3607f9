package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * A JSON token writer.
 */
public final class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(Writer out) {
        this.writer = new JsonWriter(out);
    }

    /**
     * Writes the string, or null.
     */
    public JsonOutput value(String value) throws IOException {
        writer.value(value);
        writer.flush();
        return this;
    }
}

/*
 * Wraps the platform JSON reader and turns its checked IOException into an unchecked
 * IllegalStateException that keeps the cause.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/** A JSON token reader over the platform's JsonReader. */
public final class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

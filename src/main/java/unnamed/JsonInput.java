package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Reader;

/**
 * A JSON token reader; a failure to read throws UncheckedIOException. peek() gives the next token's kind as Gson's token ordinal plus one (9 is
 * null).
 */
public final class JsonInput {
    public final JsonReader reader;

    public JsonInput(Reader in) {
        this.reader = new JsonReader(in);
    }

    public int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Where the reader stands, for error messages: the path of the value just read, or of the next.
     */
    public String locationString(boolean previous) {
        return "; at path " + (previous ? reader.getPreviousPath() : reader.getPath());
    }
}

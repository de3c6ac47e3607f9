package unnamed;

import java.io.IOException;

/**
 * Reads a value of one type from JSON and writes it back.
 */
public abstract class ValueAdapter {
    public abstract Object read(JsonInput reader) throws IOException;

    public abstract void write(JsonOutput writer, Object value) throws IOException;
}

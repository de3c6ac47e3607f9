package unnamed;

import java.io.IOException;

/** The loaded data could not be parsed. */
public final class StreamParseException extends IOException {
    public StreamParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

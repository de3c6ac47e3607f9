package unnamed;

import java.io.IOException;

/** Media that could not be parsed: malformed, or using a feature that is not supported. */
public final class ParserException extends IOException {
    public final boolean malformed;

    public ParserException(String message, Throwable cause, boolean malformed) {
        super(message, cause);
        this.malformed = malformed;
    }

    public static ParserException malformed(Throwable cause, String message) {
        return new ParserException(message, cause, true);
    }

    public static ParserException unsupported(String message) {
        return new ParserException(message, null, false);
    }
}

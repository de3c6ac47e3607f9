package unnamed;

/** A media configuration that could not be parsed. */
public final class ConfigParseException extends Exception {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ConfigParseException wrap(Throwable cause, String message) {
        return new ConfigParseException(message, cause);
    }
}

package unnamed;

/** An SVG document that cannot be parsed. */
public final class ParseError extends Exception {
    public ParseError(String message) {
        super(message);
    }
}

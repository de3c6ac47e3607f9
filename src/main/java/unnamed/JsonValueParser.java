package unnamed;

/** Reads one value from a JSON reader, scaled. */
public interface JsonValueParser {
    Object resolveFont(JsonTokenReader reader, float scale);
}

package unnamed;

public final class JsonValueReaders {
    /** Reads a number and scales it. */
    public static Object readValue(JsonTokenReader reader, float scale) {
        return (float) reader.nextDouble() * scale;
    }
}

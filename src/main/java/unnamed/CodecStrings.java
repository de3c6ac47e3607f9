package unnamed;

public final class CodecStrings {
    /** One step of a hash chain: (hash + the value's hash) * multiplier. */
    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}

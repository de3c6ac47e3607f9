package unnamed;

public final class AdapterRegistry {
    /** One step of a 31-multiplier hash chain: (hash + value) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One step of a hash chain over a double: (hash + its hash) * multiplier. */
    public static int hashDouble(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}

package unnamed;

public final class AdapterRegistry {
    /** One step of a 31-multiplier hash chain: (hash + value) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}

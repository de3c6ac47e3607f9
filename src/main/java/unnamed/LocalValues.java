package unnamed;

/** Reads the values that the composition provides to a node. */
public final class LocalValues {
    public static Object read(Object node, LocalKey key) {
        return key.value;
    }

    public static Object currentValueOf(Object node, LocalKey key) {
        return read(node, key);
    }
}

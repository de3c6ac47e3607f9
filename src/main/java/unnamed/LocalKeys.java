package unnamed;

/** Values that the composition provides to nodes. */
public final class LocalKeys {
    /** The density that sizes are resolved in: 1 until something provides another. */
    public static final LocalKey sizeContext = new LocalKey(new DensityScale(1.0f));

    private LocalKeys() {
    }
}

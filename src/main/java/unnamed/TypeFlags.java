package unnamed;

public final class TypeFlags {
    private TypeFlags() {
    }

    /**
     * The bottom type absorbs whatever is combined with it.
     */
    public static boolean isTerminal(PlainType type) {
        return type.getConstructor() == TypeShape.NOTHING;
    }
}

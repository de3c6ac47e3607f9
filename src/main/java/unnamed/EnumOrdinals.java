package unnamed;

public final class EnumOrdinals {
    /** The ordinal of a 1-based enum constant number. */
    public static int ordinal(int value) {
        return value - 1;
    }
}

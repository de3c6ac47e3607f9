package unnamed;

/**
 * The kind a ProtoValue carries; its number is its ordinal.
 */
public enum Kind {
    INV;

    public static Kind forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}

package unnamed;

/** Joins texts end to end. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String of(String... parts) {
        return String.join("", parts);
    }
}

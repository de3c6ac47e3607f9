package unnamed;

/** Kotlin's string helpers as the app's compiled code calls them. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** The text less its last count characters (kind 0: a String). */
    public static String dropLast(int count, int kind, String text) {
        return text.substring(0, Math.max(0, text.length() - count));
    }
}

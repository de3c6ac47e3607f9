package unnamed;

public final class CodecStrings {
    /** The text followed by the suffix. */
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }
}

package unnamed;

public final class StringUtil {
    /**
     * The index of the first match of the text at or after startIndex, or -1. The last argument
     * is the mask of the arguments that the caller left at their defaults.
     */
    public static int indexOf(CharSequence receiver, String text, int startIndex, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return receiver.toString().indexOf(text, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i <= receiver.length() - text.length(); i++) {
            if (receiver.toString().regionMatches(true, i, text, 0, text.length())) {
                return i;
            }
        }
        return -1;
    }
}

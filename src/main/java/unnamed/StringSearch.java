package unnamed;

public final class StringSearch {
    /** The part after the last delimiter, or the fallback when there is none. */
    public static String afterLast(char delimiter, String text, String fallback) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? fallback : text.substring(index + 1);
    }

    /** At most the first count characters. */
    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }
}

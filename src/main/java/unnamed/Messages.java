package unnamed;

public final class Messages {
    private Messages() {
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, the index, middle, then the text found in quotes. */
    public static String join(String prefix, String middle, String found, int index) {
        return prefix + index + middle + "\"" + found + "\"";
    }
}

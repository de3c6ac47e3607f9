package unnamed;

public final class kya {
    /** The index of the char in the text from start, or -1 (Kotlin's indexOf with its defaults mask). */
    public static int B(String text, char c, int start, int defaultsMask) {
        return text.indexOf(c, start);
    }
}

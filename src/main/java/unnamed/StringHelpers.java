package unnamed;

public final class StringHelpers {
    public static String concat(String first, String second) {
        return first + second;
    }
}

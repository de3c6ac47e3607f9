package unnamed;

public final class Messages {
    private Messages() {
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }
}

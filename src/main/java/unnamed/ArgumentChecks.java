package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * Refuses a negative count, naming it in the message.
     */
    public static int validate(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

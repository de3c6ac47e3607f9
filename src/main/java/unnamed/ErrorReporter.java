package unnamed;

public final class ErrorReporter implements ValueApplier {
    public final int kind;

    /**
     * As a function (R8 lambda kind 29, whose body the decompiled sources do not hold), it hands
     * each value on unchanged.
     */
    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        return input;
    }

    /**
     * Throws IllegalStateException with the message; it never returns.
     */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws IndexOutOfBoundsException; it never returns.
     */
    public static void outOfRange() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Throws IllegalStateException with the message; it never returns.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Reports a required value that is null: throws NullPointerException with the message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** Logs a broken precondition; the caller goes on with the value it has. */
    public static void reportError(String message) {
        android.util.Log.e("Belnovo", message);
    }
}

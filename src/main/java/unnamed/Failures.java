/*
 * Static helpers that throw an exception carrying the given message; neither returns normally.
 */
package unnamed;

public final class Failures {
    /**
     * Private, so the class is never instantiated.
     */
    private Failures() {
    }

    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

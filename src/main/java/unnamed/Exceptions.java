/*
 * Static helpers that throw a fresh exception and never return normally.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Exceptions {
    /**
     * Private, so the class is never instantiated.
     */
    private Exceptions() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}

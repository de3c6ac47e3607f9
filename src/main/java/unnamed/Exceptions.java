package unnamed;

import java.util.NoSuchElementException;

public final class Exceptions {
    /** An empty collection has no first element: throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new NoSuchElementException("Collection is empty.");
    }
}

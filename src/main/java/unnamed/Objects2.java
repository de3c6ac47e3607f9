package unnamed;

import java.util.Objects;

/** Kotlin's == on objects: equal, or both null. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

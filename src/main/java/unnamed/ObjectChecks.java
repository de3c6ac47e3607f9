package unnamed;

import java.util.Objects;

/** Kotlin's == on objects: equal, or both null. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

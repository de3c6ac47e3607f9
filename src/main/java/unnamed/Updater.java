package unnamed;

public final class Updater {
    /** Sets a value on the current node through the setter. */
    public static void d(ContextHolder composer, Object value, Object setter) {
    }

    /** Marks the current node's value as set. */
    public static void c(ContextHolder composer) {
    }
}

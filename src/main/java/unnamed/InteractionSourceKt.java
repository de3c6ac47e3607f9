/*
 * Makes a fresh, empty interaction source, stores it as the composer's remembered value and
 * returns it.
 */
package unnamed;

public final class InteractionSourceKt {
    /** A new interaction source. */
    public static Object f(ContextHolder composer) {
        Object source = new InteractionSource() {
        };
        composer.updateRememberedValue(source);
        return source;
    }
}

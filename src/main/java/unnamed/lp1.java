package unnamed;

public final class lp1 {
    /** A new interaction source. */
    public static Object f(ContextHolder composer) {
        Object source = new ph7() {
        };
        composer.updateRememberedValue(source);
        return source;
    }
}

package unnamed;

public final class lp1 {
    /** A new interaction source. */
    public static Object f(gq4 composer) {
        Object source = new ph7() {
        };
        composer.g0(source);
        return source;
    }
}

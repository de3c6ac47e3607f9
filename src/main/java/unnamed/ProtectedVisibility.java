/*
 * One shared instance naming the "protected" visibility; the constructor is private.
 */
package unnamed;

/** The protected visibility. */
public final class ProtectedVisibility extends w5c {
    public static final ProtectedVisibility INSTANCE = new ProtectedVisibility();

    private ProtectedVisibility() {
        super("protected", true);
    }
}

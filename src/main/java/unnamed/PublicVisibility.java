/*
 * One shared instance naming the "public" visibility; the constructor is private.
 */
package unnamed;

/** The public visibility. */
public final class PublicVisibility extends w5c {
    public static final PublicVisibility INSTANCE = new PublicVisibility();

    private PublicVisibility() {
        super("public", true);
    }
}

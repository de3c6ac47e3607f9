/*
 * The single package visibility, built once as a w5c with "package" and false.
 */
package unnamed;

/** The package visibility. */
public final class PackageVisibility extends w5c {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    private PackageVisibility() {
        super("package", false);
    }
}

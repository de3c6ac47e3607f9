package unnamed;

/** The shared entries that NumericConstants initialises on load. */
public final class SharedEntries {
    public static final SharedEntry DEFAULT = new SharedEntry("default");

    private SharedEntries() {
    }
}

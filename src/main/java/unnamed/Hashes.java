package unnamed;

/** The data-class hash step: adds a boolean's hash to h and multiplies by the factor. */
public final class Hashes {
    private Hashes() {
    }

    public static int mix(int h, int factor, boolean b) {
        return (h + Boolean.hashCode(b)) * factor;
    }
}

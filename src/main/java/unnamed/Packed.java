package unnamed;

/**
 * An interval packed in a long: start in bits 32-62, end in bits 0-30.
 */
public final class Packed {
    private Packed() {
    }

    public static int start(long packed) {
        return (int) ((packed >>> 32) & 0x7fffffffL);
    }
}

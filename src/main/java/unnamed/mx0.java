package unnamed;

/** A merged helper; k throws IllegalArgumentException, the int constructor picks an arrangement. */
public final class mx0 {
    public mx0(int kind) {
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }
}

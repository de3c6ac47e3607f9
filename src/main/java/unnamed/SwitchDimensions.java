package unnamed;

/** Switch dimensions: c its width, b() its height. */
public final class SwitchDimensions {
    public static final Object c = 52.0F;

    public static Object b() {
        return 32.0F;
    }
}

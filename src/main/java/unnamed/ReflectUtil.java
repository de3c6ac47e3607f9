package unnamed;

/** The shared Kotlin class resolver. */
public final class ReflectUtil {
    public static final ClassResolver factory = new ClassResolver();

    private ReflectUtil() {
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ModifierBuilder extends java.util.LinkedHashMap {
    public static java.util.LinkedHashMap registry;
    public static <T> T build(Object p0, Object p1, ComposableScopeBase p2, Object p3, ContextHolder p4, int p5) {
        throw new UnsupportedOperationException();
    }
}

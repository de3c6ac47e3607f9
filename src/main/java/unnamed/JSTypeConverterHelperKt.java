/*
 * Generic static entry points that take a bundle, array, map, enum, record, pair or collection,
 * some with a second argument, and return whatever type the caller asks for. Each one throws
 * UnsupportedOperationException, so no call returns a value.
 */
package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class JSTypeConverterHelperKt {
    /**
     * T is inferred at the call site, so callers compile against any result type, yet the throw
     * comes before any cast.
     */
    public static <T> T j(android.os.Bundle p0, yr1 p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T i(Object[] p0, yr1 p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T k(java.util.Map p0, yr1 p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T l(Enum p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T m(expo.modules.kotlin.records.Record p0, yr1 p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T h(kotlin.Pair p0, yr1 p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T g(java.util.Collection p0, yr1 p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T q(java.util.Map p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T o(FormattedRecord p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T n(java.util.Collection p0) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Every member throws UnsupportedOperationException, so any call fails at runtime.
 */
package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class PreferenceValue {
    /**
     * The type parameter T is inferred from each call site. This lets a call compile wherever a
     * value of any type is expected.
     */
    public <T> T C() {
        throw new UnsupportedOperationException();
    }
    public <T> T t() {
        throw new UnsupportedOperationException();
    }
    public <T> T x() {
        throw new UnsupportedOperationException();
    }
    public <T> T w() {
        throw new UnsupportedOperationException();
    }
    public <T> T y() {
        throw new UnsupportedOperationException();
    }
    public <T> T z() {
        throw new UnsupportedOperationException();
    }
    public <T> T A() {
        throw new UnsupportedOperationException();
    }
    /**
     * Unlike its neighbours, this returns the declared type po5 rather than an inferred T.
     */
    public po5 B() {
        throw new UnsupportedOperationException();
    }
    public <T> T u() {
        throw new UnsupportedOperationException();
    }
    /**
     * The static members from here on take a PreferenceValue as their first argument.
     */
    public static <T> T D() {
        throw new UnsupportedOperationException();
    }
    /**
     * The members from here on each pair a PreferenceValue with a value of one type: boolean,
     * float, double, int, long, String, StringSet or ByteString.
     */
    public static <T> T q(PreferenceValue p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T r(PreferenceValue p0, float p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T o(PreferenceValue p0, double p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T s(PreferenceValue p0, int p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T l(PreferenceValue p0, long p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T m(PreferenceValue p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T n(PreferenceValue p0, StringSet p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T p(PreferenceValue p0, ByteString p1) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class fl8 {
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
    public po5 B() {
        throw new UnsupportedOperationException();
    }
    public <T> T u() {
        throw new UnsupportedOperationException();
    }
    public static <T> T D() {
        throw new UnsupportedOperationException();
    }
    public static <T> T q(fl8 p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T r(fl8 p0, float p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T o(fl8 p0, double p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T s(fl8 p0, int p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T l(fl8 p0, long p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T m(fl8 p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T n(fl8 p0, dl8 p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T p(fl8 p0, fz0 p1) {
        throw new UnsupportedOperationException();
    }
}

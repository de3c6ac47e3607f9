package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class pg6 {
    public Object a;
    public Object b;
    public pg6(Object p0, Object p1) {
    }
    public pg6() {
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class cb8 {
    public ua8 X;
    public Object x;
    public Object y;
    public cb8(Object p0, Object p1, ua8 p2) {
    }
    public cb8() {
    }
}

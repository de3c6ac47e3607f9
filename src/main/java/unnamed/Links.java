package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Links {
    public Object a;
    public Object b;
    public Links(Object p0, Object p1) {
    }
    public Links() {
    }
}

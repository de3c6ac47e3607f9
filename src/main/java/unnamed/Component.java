package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Component {
    public String a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object g;
    public Component(String p0, Object p1, Object p2, Object p3, Object p4, lw0 p5, Object p6) {
    }
    public Component() {
    }
}

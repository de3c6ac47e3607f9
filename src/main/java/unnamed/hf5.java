package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class hf5 {
    public Object g;
    public Object h;
    public Object f;
    public Object b;
    public tj8 o;
}

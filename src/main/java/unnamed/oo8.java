package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface oo8 {
    fy i(Object p0, String p1);
    d0c p0(Object p0, String p1);
    Object get();
    void j();
    void k(int p0, Object p1);
}

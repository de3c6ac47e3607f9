package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface u04 {
    java.util.Collection e(zc7 p0);
    java.util.Collection f(zc7 p0);
    java.util.Collection h(zc7 p0);
    java.util.Collection l(rj7 p0, zc7 p1);
}

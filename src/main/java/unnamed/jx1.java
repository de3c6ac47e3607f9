package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface jx1 {
    i78 c(f25 p0, b25 p1);
    i78 q();
}

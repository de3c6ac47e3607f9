package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface j25 {
    String d(e04 p0);
}

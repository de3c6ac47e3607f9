package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public final class Names {
    public static boolean isReserved(String action) {
        return false;
    }
}

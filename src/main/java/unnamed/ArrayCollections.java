package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ArrayCollections {
    public static java.util.Set setOf(String[] p0) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ArraysAsList {
    public static java.util.List h0(String[] p0) {
        return java.util.Arrays.asList(p0);
    }
}

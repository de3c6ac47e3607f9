package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class mo9 {
    public static mo9 DOUBLE;
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class m9e {
    public static m9e a;
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class gbd {
    public static gbd a;
}

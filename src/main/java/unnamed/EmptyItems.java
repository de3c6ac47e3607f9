package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class EmptyItems extends java.util.ArrayList {
    public static EmptyItems INSTANCE;
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ib9 extends MutableStateFlow {
    public static ib9 z;
}

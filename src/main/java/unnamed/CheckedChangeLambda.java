package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CheckedChangeLambda {
    public CheckedChangeLambda(int p0, kotlin.jvm.functions.Function1 p1) {
    }
    public CheckedChangeLambda() {
    }
}

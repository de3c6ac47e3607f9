package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Failure2 {
    public final int code;

    public Failure2(int code) {
        this.code = code;
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ErrorNotice {
    public final String message;
    public final Throwable error;

    public ErrorNotice(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }
}

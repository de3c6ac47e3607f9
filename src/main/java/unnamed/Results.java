package unnamed;

/**
 * Kotlin's Result in its boxed form: a success is the value itself.
 */
public final class Results {
    private Results() {
    }

    public static Object success(Object value) {
        return value;
    }

    /** A failure holding the error. */
    public static Object fromError(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}

package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result in its boxed form: a failure wraps its exception.
 */
public final class FailureWrapper {
    private FailureWrapper() {
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the failure's exception, as Kotlin's throwOnFailure. */
    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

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
}

package unnamed;

import kotlin.ResultKt;

public final class ResultChecker {
    /**
     * Throws the exception that a failed result holds; any other result passes.
     */
    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

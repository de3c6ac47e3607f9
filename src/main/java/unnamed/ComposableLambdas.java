package unnamed;

public final class ComposableLambdas {
    /** A composable lambda of the key that calls the body. */
    public static ComposableBlock remember(int key, Object body, ContextHolder composer) {
        return (c, changed) -> ((kotlin.jvm.functions.Function2) body).invoke(c, changed);
    }
}

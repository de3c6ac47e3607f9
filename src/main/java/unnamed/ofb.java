package unnamed;

public final class ofb {
    /** A lazy column of the state with its content. */
    public static void a(LazyListState state, ComposableLambda content, ContextHolder composer, int changed) {
        content.f(state, composer, changed);
    }
}

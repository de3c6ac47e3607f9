package unnamed;

/** A composable lambda. */
public interface ComposableBlock {
    Object invoke(ContextHolder composer, int changed);
}

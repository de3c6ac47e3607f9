package unnamed;

/** A composable lambda. */
public interface ComposableBlock {
    Object invoke(ComposeContextImpl composer, int changed);
}

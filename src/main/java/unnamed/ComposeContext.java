package unnamed;

/** The composer that composable functions run in (Compose's runtime is not rebuilt here). */
public interface ComposeContext {
}

package unnamed;

/** A bundled composable whose body is not in the app (not drawn here: Compose's layout engine is not rebuilt). */
public final class ComposeContent {
    public static void render(ComposeScope scope, ChainedModifier modifier, boolean flag, ComposeOptions options, ComposeStyle style, ComposeColors colors, ComposeState state, ComposeContext composer, int changed) {
    }
}

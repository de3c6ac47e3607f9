package unnamed;

/** A bundled composable whose body is not in the app (not drawn here: Compose's layout engine is not rebuilt). */
public final class ActionRunner {
    public static void render(ChainedModifier modifier, Scope scope, PrimaryHandler primaryHandler, SecondaryHandler secondaryHandler, Dispatcher dispatcher, Callback callback, ComposeContext composer, int changed, int defaults) {
    }
}

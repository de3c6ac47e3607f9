package unnamed;

import kotlin.jvm.functions.Function2;

/** A bundled composable whose body is not in the app (not drawn here: Compose's layout engine is not rebuilt). */
public final class ComposeSlots {
    public static void render(ComposeState state, ComposeState firstState, ComposeState secondState, Function2 content, boolean flag, ComposeScope scope, ComposeScope otherScope, ComposeContext composer, int changed) {
    }
}

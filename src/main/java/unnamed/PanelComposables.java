package unnamed;

/** A bundled composable whose body is not in the app (not drawn here: Compose's layout engine is not rebuilt). */
public final class PanelComposables {
    public static void panel(ChainedModifier modifier, StyleSpec style, HeaderSpec header, BodySpec body, BorderSpec border, ContentLambda content, ComposeContext composer, int changed) {
    }
}

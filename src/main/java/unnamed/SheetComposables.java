package unnamed;

/** A bundled composable whose body is not in the app (not drawn here: Compose's layout engine is not rebuilt). */
public final class SheetComposables {
    public static void sheet(ChainedModifier modifier, FillSpec fill, PaddingSpec padding, ShapeSpec shape, StyleSpec style, ContentLambda content, ComposeContext composer, int changed) {
    }
}

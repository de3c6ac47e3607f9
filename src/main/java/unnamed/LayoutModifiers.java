package unnamed;

import kotlin.jvm.functions.Function1;

/** Adds a layout block to a modifier (layout itself is Compose's engine, not rebuilt). */
public final class LayoutModifiers {
    public static ChainedModifier withLayout(ChainedModifier modifier, Function1 block) {
        return modifier.then(new BlockModifier(1, block));
    }
}

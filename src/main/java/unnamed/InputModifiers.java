package unnamed;

import kotlin.jvm.functions.Function1;

/** Adds a pointer input block to a modifier (pointer input itself is Compose's engine, not rebuilt). */
public final class InputModifiers {
    public static ChainedModifier onInput(ChainedModifier modifier, Function1 block) {
        return modifier.then(new BlockModifier(0, block));
    }
}

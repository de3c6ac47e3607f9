/*
 * Remembers search bar state across compositions and composes a docked bar that shows only its
 * input field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SearchBars {
    public static SearchBarStateHolder rememberState(ContextHolder composer) {
        Object remembered = composer.rememberedValue();
        // The empty sentinel marks a first composition: a new collapsed holder is stored once,
        // then reused.
        if (remembered == RememberSentinel.empty) {
            remembered = new SearchBarStateHolder();
            composer.updateRememberedValue(remembered);
        }
        return (SearchBarStateHolder) remembered;
    }

    /** The docked search bar: composes its input field content. */
    public static void docked(ComposableBlock inputField, Function1 onExpandedChange, ChainedModifier modifier, Object shape, Object colors, ContextHolder composer, int flags) {
        inputField.invoke(composer, 0);
    }
}

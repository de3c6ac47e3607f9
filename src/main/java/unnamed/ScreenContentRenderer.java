/*
 * Composable body that renders a screen from a ScreenState. Each call gets a compose context and
 * change flags, and either skips the group or reads the state's start, end, displayed time, mode,
 * range and rules. It then remembers two callbacks keyed on the state and hands everything, with
 * the captured scope, palette, typography and message actions, to ScreenContents.screenContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    public final MessageListScope $messageListScope;
    public final MessageAction $onCopyMessage;
    public final MessageAction $onDeleteMessage;
    public final MessageAction $onEditMessage;
    public final ColorPalette $palette;
    public final ScreenState $state;
    public final TextStyles $typography;

    public ScreenContentRenderer(ScreenState state, MessageListScope messageListScope, ColorPalette palette, TextStyles typography, MessageAction onEditMessage, MessageAction onDeleteMessage, MessageAction onCopyMessage) {
        this.$state = state;
        this.$messageListScope = messageListScope;
        this.$palette = palette;
        this.$typography = typography;
        this.$onEditMessage = onEditMessage;
        this.$onDeleteMessage = onDeleteMessage;
        this.$onCopyMessage = onCopyMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        int flags = (Integer) obj2;
        // Only the low two bits matter. A value of 2 means no parameter changed, so flags 2 gives
        // false, while 0, 1 and 3 give true. shouldExecute also receives bit 0.
        boolean parametersChanged = (flags & 3) != 2;
        ContextHolder contextHolder = (ContextHolder) composeContext;
        if (contextHolder.shouldExecute(flags & 1, parametersChanged)) {
            ScreenState state = this.$state;
            Long startValue = state.startValue();
            Long endValue = state.endValue();
            long displayedMillis = ((DisplayedTime) ((ValueState) state.displayed).getValue()).millis;
            int mode = state.mode();
            // Reuse the stored callbacks unless the state changed.
            boolean stateChanged = contextHolder.changed(state);
            Object storedCallback = contextHolder.rememberedValue();
            RememberSentinel emptySlot = RememberSentinel.empty;
            if (stateChanged || storedCallback == emptySlot) {
                // A new callback is built only when the state changed or the slot is still empty;
                // otherwise the stored instance is reused.
                storedCallback = new DispatchFunction(13, state);
                contextHolder.updateRememberedValue(storedCallback);
            }
            Function2 function2 = (Function2) storedCallback;
            // The second remembered slot has its own changed check on the same state, paired with
            // its own rememberedValue read.
            boolean stateChangedAgain = contextHolder.changed(state);
            Object storedUpdater = contextHolder.rememberedValue();
            if (stateChangedAgain || storedUpdater == emptySlot) {
                storedUpdater = new StateUpdater(state, 1);
                contextHolder.updateRememberedValue(storedUpdater);
            }
            Function1 function1 = (Function1) storedUpdater;
            ValueRange range = (ValueRange) state.range;
            SelectionRules rules = (SelectionRules) ((ValueState) state.rules).getValue();
            ScreenContents.screenContent(startValue, endValue, displayedMillis, mode, function2, function1, this.$messageListScope, range, this.$palette, rules, this.$typography, this.$onEditMessage, this.$onDeleteMessage, this.$onCopyMessage, contextHolder, 0);
        } else {
            // When execution is not needed, the group's previously composed content is kept as it
            // is.
            contextHolder.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable callback that stores the arguments of one of two render calls and replays them when
 * invoked with a composer. kind selects the call, 0 for ComposeContent.render and 1 for
 * ComposeSlots.render; the untyped first to fourth fields hold different types for each kind and
 * are cast back in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    public final int kind;
    public final ComposeScope scope;
    public final ComposeState state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final int changed;

    /**
     * Under kind 0, first to fourth hold the modifier, options, style and colors, in the order
     * ComposeContent.render takes them.
     */
    public LambdaInvoker(ComposeScope scope, ChainedModifier first, boolean flag, ComposeOptions second, ComposeStyle third, ComposeColors fourth, ComposeState state, int changed) {
        this.kind = 0;
        this.scope = scope;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
        this.changed = changed;
    }

    /**
     * Under kind 1, first and second hold states, third the content function and fourth a second
     * scope, in the order ComposeSlots.render takes them.
     */
    public LambdaInvoker(ComposeState state, ComposeState first, ComposeState second, Function2 third, boolean flag, ComposeScope scope, ComposeScope fourth, int changed) {
        this.kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.scope = scope;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        int kind = this.kind;
        // changed is the caller's change mask; invoke sets its low bit before ChangedFlags.update,
        // so 6 is passed as 7.
        int i = changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ChainedModifier modifier = (ChainedModifier) first;
                ComposeOptions options = (ComposeOptions) second;
                ComposeStyle style = (ComposeStyle) third;
                ComposeColors colors = (ComposeColors) fourth;
                ComposeContext composeContext = (ComposeContext) composer;
                ((Integer) value).getClass();
                int changedBits = ChangedFlags.update(i | 1);
                ComposeContent.render(scope, modifier, flag, options, style, colors, state, composeContext, changedBits);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 is treated as kind 1.
            default: {
                ComposeState firstState = (ComposeState) first;
                ComposeState secondState = (ComposeState) second;
                Function2 function = (Function2) third;
                ComposeScope otherScope = (ComposeScope) fourth;
                ComposeContext composeContext = (ComposeContext) composer;
                ((Integer) value).getClass();
                int changedBits = ChangedFlags.update(i | 1);
                ComposeSlots.render(state, firstState, secondState, function, flag, scope, otherScope, composeContext, changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}

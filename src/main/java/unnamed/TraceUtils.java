/*
 * Tracing helpers plus a composable that shows a docked search bar and reports query changes to a
 * callback. DockedSearchBar works out which of its arguments changed and skips the body when none
 * did. Otherwise it remembers the search and input state, starts an effect for query updates and
 * draws the bar. Either way, it then registers itself to run again with the same arguments.
 */
package unnamed;

import android.os.Trace;

import expo.modules.ui.DockedSearchBarProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TraceUtils {
    // Names longer than 127 characters are cut to that length.
    public static String truncateSectionName(String str) {
        String name;
        // A 200-character name comes back as its first 127 characters, and shorter names come back
        // unchanged.
        if (str.length() <= 127) {
            name = str;
        } else {
            name = null;
        }
        if (name == null) {
            return str.substring(0, 127);
        }
        return name;
    }

    public static final void endTraceSection() {
        // Closes the most recently begun trace section on the calling thread, so each call must
        // pair with a begin.
        Trace.endSection();
    }

    public static final void DockedSearchBar(ComponentHost controller, DockedSearchBarProps props, Function1 function1, ComposeContext composer, int i) {
        controller.getClass();
        props.getClass();
        function1.getClass();
        ContextHolder composerImpl = (ContextHolder) composer;
        composerImpl.startRestartGroup(726740923);
        int flags;
        // Each parameter has a two-bit slot in i; when the caller left a slot unset, 4 marks the
        // argument as changed and 2 as unchanged, and bit 8 picks changedInstance over changed for
        // controller.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(props) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        // 146 is 2|16|128, so (flags & 147) != 146 is false only when all three arguments are
        // marked unchanged and bit 1 is clear.
        if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            SearchBarStateHolder searchState = SearchBars.rememberState(composerImpl);
            InputState inputState = InputStates.remember(null, composerImpl, 3);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when the input state changes or function1 was marked
            // changed, that is when the bits under 896 equal 256.
            boolean changed = composerImpl.changed(inputState) | ((flags & 896) == 256);
            Object remembered = composerImpl.rememberedValue();
            RememberSentinel empty = RememberSentinel.empty;
            if (changed || remembered == empty) {
                remembered = new QueryEffectLambda(inputState, function1, null, 15);
                composerImpl.updateRememberedValue(remembered);
            }

            Effects.launched(composerImpl, unit, (Function2) remembered);
            ChainedModifier modifier = ModifierApplier.apply(props.getModifiers(), controller.modifierContext, controller.modifierScope, controller.modifierTarget, composerImpl, 64);
            ComposableBlock content = ComposableLambdas.remember(-307730611, new ContentLambda(inputState, searchState, controller, 13), composerImpl);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // The callback needs nothing from the arguments, so it is created once and kept.
                remembered2 = new CallbackLambda(1);
                composerImpl.updateRememberedValue(remembered2);
            }

            SearchBars.docked(content, (Function1) remembered2, modifier, null, null, composerImpl, 100663734);
        } else {
            // Nothing changed, so the content emitted earlier is kept.
            composerImpl.skipToGroupEnd();
        }

        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition calls back with the same arguments and the original i.
            scope.updateBlock = new RestartLambda(controller, props, function1, i, 21);
        }
    }
}

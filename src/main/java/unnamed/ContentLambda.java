package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The search bar's content: kind 13 is the docked bar's input field. */
public final class ContentLambda implements Function2 {
    public final InputState inputState;
    public final SearchBarStateHolder searchState;
    public final ComponentHost host;
    public final int kind;

    public ContentLambda(InputState inputState, SearchBarStateHolder searchState, ComponentHost host, int kind) {
        this.inputState = inputState;
        this.searchState = searchState;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    /** Called with a scope as a box's content; its body is held, not run (composition is not rebuilt). */
    public void call(SlotScope scope, ContextHolder composer, int changed) {
    }
}

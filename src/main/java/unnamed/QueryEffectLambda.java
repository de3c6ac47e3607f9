/*
 * As a coroutine body, passes the input state's text to onQuery and finishes with Unit. The scope,
 * continuation and kind are not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Hands the input's text to the query callback; kind picks the effect. */
public final class QueryEffectLambda implements Function2 {
    public final InputState inputState;
    public final Function1 onQuery;
    public final Object continuation;
    public final int kind;

    public QueryEffectLambda(InputState inputState, Function1 onQuery, Object continuation, int kind) {
        this.inputState = inputState;
        this.onQuery = onQuery;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The text is read when invoke runs, so the callback gets the input's text at that moment,
        // not at creation.
        onQuery.invoke(inputState.text);
        return Unit.INSTANCE;
    }
}

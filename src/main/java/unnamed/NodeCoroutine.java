package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutines that a text field's node launches (R8-merged; the kind picks the body). Their
 * clipboard and input-method work is not rebuilt: each run is counted on the node, by kind.
 */
public final class NodeCoroutine implements Function2 {
    public final SelectionNode node;
    public final int kind;

    public NodeCoroutine(SelectionNode node, Continuation completion, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.node.coroutineRuns[this.kind]++;
        return Unit.INSTANCE;
    }
}

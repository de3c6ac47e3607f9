/*
 * Holds a composable content function and an observable attributes state that starts as null;
 * setAttributes replaces that state, and the constructor delegates to a node built from this
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeContentHolder extends ModifierNodeBase implements Attributable, Holder {
    public Function2 content;
    public final ObservableState state;

    @Override
    public final void setAttributes(Attributes attributes) {
        this.state.setValue(attributes);
    }

    public ComposeContentHolder(Function2 content) {
        this.content = content;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        this.state = new ObservableState(null, policy);
        this.delegate(NodeFactory.create(new HolderLambda(7, this)));
    }
}

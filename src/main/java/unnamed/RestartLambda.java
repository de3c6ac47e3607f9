/*
 * Recomposes the docked search bar: when the composer calls it back, it redraws the bar from the
 * stored host, props and callback.
 */
package unnamed;

import expo.modules.ui.DockedSearchBarProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a composable with its arguments; kind picks which. */
public final class RestartLambda implements Function2 {
    public final ComponentHost host;
    public final DockedSearchBarProps props;
    public final Function1 callback;
    public final int flags;
    public final int kind;

    public RestartLambda(ComponentHost host, DockedSearchBarProps props, Function1 callback, int flags, int kind) {
        this.host = host;
        this.props = props;
        this.callback = callback;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags are passed on with their lowest bit set.
        TraceUtils.DockedSearchBar(host, props, callback, (ComposeContext) composer, flags | 1);
        // Unit is returned because a Function2 must hand back an object.
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** What runs when a container's composition is disposed. */
public final class DisposeHook {
    public final Function0 onDispose;

    public DisposeHook(Function0 onDispose) {
        this.onDispose = onDispose;
    }
}

/*
 * When its restart scope runs, calls LazyStateHolder.provideState again with the key, content and
 * flags captured at creation. The kind field is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart body of LazyStateHolder.provideState (kind 1): shows the key's content again with the same arguments. */
public final class ProvideStateLambda implements Function2 {
    public final LazyStateHolder owner;
    public final Object key;
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public ProvideStateLambda(LazyStateHolder owner, Object key, ComposableContent content, int changed, int kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored; the captured flags, with the low bit set, go
        // through ChangedFlags.update.
        owner.provideState(key, content, (ComposeContext) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A modifier element holding a block for the layout engine (not rebuilt here, so the block is held, not run); kind tells which. */
public final class BlockModifier implements ChainedModifier {
    public final int kind;
    public final Function1 block;

    public BlockModifier(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean test(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}

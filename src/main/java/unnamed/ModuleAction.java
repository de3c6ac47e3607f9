package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bodies of module functions whose first declared argument is the promise itself; kind picks the
 * body.
 */
public final class ModuleAction implements Function2 {
    public final int kind;
    public final Object module;

    public ModuleAction(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke(Object args, Object promise) {
        // kind 1: retireEditor declared to take the promise alone; with no id to retire, it only
        // settles the promise.
        ((PromiseHandle) promise).resolve(null);
        return Unit.INSTANCE;
    }
}

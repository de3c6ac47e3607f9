package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lifecycle hooks of modules; kind picks the body.
 */
public final class ModuleHook implements Function0 {
    public final int kind;
    public final Object module;

    public ModuleHook(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // kind 4: BelnovoInvitationPresentation is destroyed, so every editor it holds retires
        ((InvitationPresentationModule) this.module).getRegistry().clear();
        return Unit.INSTANCE;
    }
}

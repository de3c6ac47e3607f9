package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The voice module's lifecycle hooks: kind 0 when the activity is destroyed, kind 1 when the module
 * is. Either way the recording is dropped and its reservation released.
 */
public final class LifecycleCallback implements Function0 {
    public final VoiceStreamModule module;
    public final int kind;

    public LifecycleCallback(VoiceStreamModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        synchronized (this.module) {
            String reserved = this.module.requestTracker.activeId;
            this.module.reset();
            if (reserved != null) {
                this.module.requestTracker.release(reserved);
            }
        }
        return Unit.INSTANCE;
    }
}

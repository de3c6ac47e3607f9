/*
 * Settles a JS promise for one voice module call. Kinds other than 4 run RecordingLambda's body of
 * that kind and resolve with its result. Kind 4 opens microphone settings through the module's
 * guard.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Voice module bodies that take the promise. Kind 4 is showMicrophoneSettings; kinds 0 to 3 are
 * the promise-taking forms of RecordingLambda's bodies of the same kind.
 */
public final class PromiseFunctionBody implements Function2 {
    public final VoiceStreamModule module;
    public final int kind;

    public PromiseFunctionBody(VoiceStreamModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object args, Object promise) {
        PromiseHandle handle = (PromiseHandle) promise;
        if (this.kind != 4) {
            Object result = new RecordingLambda(this.module, this.kind).invoke(args);
            // A Unit result resolves as null, so the JS side gets no value.
            handle.resolve(result == Unit.INSTANCE ? null : result);
            return Unit.INSTANCE;
        }
        // args is an array whose first element is the request id.
        String requestId = (String) ((Object[]) args)[0];
        Activity activity = this.module.getAppContext().getCurrentActivity();
        // Without a current activity the settings can't be shown, so the promise is rejected
        // rather than left pending.
        if (activity == null) {
            handle.reject("ERR_MICROPHONE_SETTINGS", "Microphone activity is unavailable", null);
            return Unit.INSTANCE;
        }
        // The handle goes to the guard; this body does not settle it on this path.
        this.module.guard.show(requestId, activity, handle);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hears how a legal page opened by id went: shown (a null message) resolves the opener's promise
 * with true; a failed load of the page sends legalLoadError with its message and kind. The
 * promise is settled once, by whoever first marks the recording handled.
 */
public final class LegalPageListener implements Function2 {
    public final BelnovoAppPlatformModule module;
    public final RecordingResult recording;
    public final PromiseHandle promise;
    public final int kind;

    public LegalPageListener(BelnovoAppPlatformModule module, RecordingResult recording, PromiseHandle promise, int kind) {
        this.module = module;
        this.recording = recording;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pageKind, Object message) {
        if (message == null) {
            if (!recording.handled) {
                recording.handled = true;
                promise.resolve(true);
            }
        } else {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("message", message);
            body.put("kind", pageKind);
            module.sendEvent("legalLoadError", body);
        }
        return Unit.INSTANCE;
    }
}

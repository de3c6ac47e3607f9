package unnamed;

import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

/**
 * Bodies of synchronous module functions, by id. Only ids 16 and 18 are in this build; they are the
 * same bodies as ProxyFunction's cases 16 and 18, which join them once ProxyFunction compiles.
 */
public final class StaticLambda implements Function1 {
    public final int id;

    public StaticLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Object[]) obj).getClass();
        if (this.id == 18) {
            // "opus" only while Ogg can be used and the device has an Opus encoder, else "pcm".
            return (!RecordingConfig.oggUnavailable ? (String) RecordingConfig.oggEncoderName.getValue() : null) != null ? "opus" : "pcm";
        }
        // The standard-time name in US English, whatever the device locale and daylight saving.
        String displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.LONG, Locale.US);
        displayName.getClass();
        return displayName;
    }
}

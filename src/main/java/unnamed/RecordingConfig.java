package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether recordings can go to Ogg Opus: the device's Opus encoder, looked up once, and whether an
 * Ogg writer has failed in this process.
 */
public final class RecordingConfig {
    public static volatile boolean oggUnavailable;

    /** The name of the first Opus encoder that the device lists, or null. */
    public static final Lazy oggEncoderName = LazyKt.lazy(() -> {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("audio/opus".equalsIgnoreCase(type)) {
                    return info.getName();
                }
            }
        }
        return null;
    });
}

package unnamed;

import ai.belnovo.capture.UploadConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * The token refresher. The token comes from the JavaScript side (submitCaptureSession), so a fresh
 * one is whatever configuration is stored by then; refreshes run one at a time.
 */
public final class TokenRefresher {
    public synchronized UploadConfiguration refresh(UploadConfiguration config, Function0<?> current) {
        UploadConfiguration stored = (UploadConfiguration) current.invoke();
        return stored != null && stored.a.equals(config.a) ? stored : config;
    }
}

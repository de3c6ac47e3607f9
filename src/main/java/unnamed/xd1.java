package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The token refresher. The token comes from the JavaScript side (submitCaptureSession), so a fresh
 * one is whatever configuration is stored by then; refreshes run one at a time.
 */
public final class xd1 {
    public synchronized l2c refresh(l2c config, Function0<?> current) {
        l2c stored = (l2c) current.invoke();
        return stored != null && stored.a.equals(config.a) ? stored : config;
    }
}

package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/* A bundled library class, missing from the decompiled code: starts a service while a wake lock keeps the device awake for it. */
public final class ServiceLauncher {
    private static final long WAKE_TIMEOUT_MS = 60_000;

    private ServiceLauncher() {
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        ComponentName started = context.startService(intent);
        if (started != null) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + started.flattenToShortString());
            wakeLock.acquire(WAKE_TIMEOUT_MS);
        }
        return started;
    }
}

package ai.belnovo.capture;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The screen-projection capture service that the floating button asks for screenshots. The
 * projection device is not rebuilt: the service runs and reports itself active until it stops.
 */
public final class ProjectionCaptureService extends Service {
    public static volatile boolean active;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        active = true;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        active = false;
        super.onDestroy();
    }
}

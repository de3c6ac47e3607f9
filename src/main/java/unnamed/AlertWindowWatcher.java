package unnamed;

import android.app.AppOpsManager;
import android.app.Service;
import android.provider.Settings;

/** Stops the floating button's service when the overlay permission is taken away. */
public final class AlertWindowWatcher implements AppOpsManager.OnOpChangedListener {
    public final Service service;

    public AlertWindowWatcher(Service service) {
        this.service = service;
    }

    @Override
    public void onOpChanged(String op, String packageName) {
        if (!Settings.canDrawOverlays(service)) {
            service.stopSelf();
        }
    }
}

package unnamed;

import ai.belnovo.capture.FloatingCaptureService;

import android.content.Context;
import android.content.Intent;

/** Stops the floating screenshot button (its service stops the projection capture with it). */
public final class FloatingServiceLauncher {
    public static void stop(Context context) {
        context.stopService(new Intent(context, FloatingCaptureService.class));
    }
}

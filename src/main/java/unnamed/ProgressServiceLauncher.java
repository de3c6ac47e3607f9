package unnamed;

import ai.belnovo.capture.CaptureProgressService;

import android.content.Context;
import android.content.Intent;

/** Starts CaptureProgressService for one capture of the owner, with the extras the service reads. */
public final class ProgressServiceLauncher {
    public static void start(Context context, CaptureOwner owner, String actionId) {
        context.startForegroundService(new Intent(context, CaptureProgressService.class)
                .putExtra("owner", owner.ownerId)
                .putExtra("revision", owner.revision)
                .putExtra("action", actionId));
    }
}

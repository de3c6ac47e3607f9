package unnamed;

import ai.belnovo.capture.CaptureUploadService;

import android.content.Context;
import android.content.Intent;

/** Starts the foreground upload of a capture stored in the inbox. */
public final class Uploads {
    public static void startUpload(Context context, CaptureOwner owner, String actionId) {
        context.startForegroundService(new Intent(context, CaptureUploadService.class).putExtra("owner", owner.ownerId).putExtra("revision", owner.revision).putExtra("action", actionId));
    }
}

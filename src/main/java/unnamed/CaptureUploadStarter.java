package unnamed;

import ai.belnovo.capture.CaptureUploadService;

import android.content.Context;
import android.content.Intent;

/** Starts the upload service for a queued capture of the bound owner. */
public final class CaptureUploadStarter {
    public static void a(Context context, CaptureOwner owner, String actionId) {
        CaptureModule.variantTwo.getInbox(context).checkAccount(owner);
        context.startForegroundService(new Intent(context, CaptureUploadService.class).putExtra("owner", owner.ownerId)
                .putExtra("revision", owner.revision).putExtra("action", actionId));
    }
}

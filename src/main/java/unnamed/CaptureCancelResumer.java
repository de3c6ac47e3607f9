package unnamed;

import ai.belnovo.capture.CaptureCancelService;

import android.content.Context;
import android.content.Intent;

/** Resumes the cancel of a capture whose cancel was requested (the cancel service's "resume" start). */
public final class CaptureCancelResumer {
    public static void d(Context context, CaptureOwner owner, String actionId) {
        CaptureModule.variantTwo.getInbox(context).checkAccount(owner);
        context.startForegroundService(new Intent(context, CaptureCancelService.class).putExtra("owner", owner.ownerId)
                .putExtra("revision", owner.revision).putExtra("capture", actionId).putExtra("resume", true));
    }
}

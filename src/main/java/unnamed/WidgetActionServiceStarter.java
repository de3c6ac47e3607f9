package unnamed;

import ai.belnovo.capture.CaptureWidgetActionService;

import android.content.Context;
import android.content.Intent;

/** Starts the widget action service for a stored attempt (resumed after the upload account changed). */
public final class WidgetActionServiceStarter {
    public static void b(Context context, CaptureOwner owner, WidgetAttempt attempt) {
        CaptureModule.variantTwo.getInbox(context).checkAccount(owner);
        context.startForegroundService(new Intent(context, CaptureWidgetActionService.class).putExtra("owner", owner.ownerId)
                .putExtra("revision", owner.revision).putExtra("capture", attempt.capture).putExtra("attempt", attempt.id));
    }
}

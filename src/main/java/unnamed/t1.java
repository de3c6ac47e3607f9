package unnamed;

import ai.belnovo.capture.UploadConfiguration;

import android.content.Context;

/** R8-merged lambda, kind 5: a capture's current status for the account (CaptureModule.refreshAndFetch). */
public final class t1 {
    private final Context context;

    public t1(int kind, Context context) {
        this.context = context;
    }

    public Object invoke(UploadConfiguration account, String actionId) {
        return CaptureModule.variantTwo.refreshAndFetch(context, account.a, actionId);
    }
}

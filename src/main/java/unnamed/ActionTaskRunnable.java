package unnamed;

import ai.belnovo.capture.CaptureWidgetActionService;

/**
 * Kind 1: runs a widget decision for a capture (CaptureModule.reconcileCapture sends it and reads
 * the task back), then releases the request on the main thread whatever the outcome.
 */
public final class ActionTaskRunnable implements Runnable {
    public final CaptureWidgetActionService service;
    public final CaptureOwner owner;
    public final WidgetAttempt attempt;
    public final String actionId;
    public final CaptureKey key;
    public final int kind;

    public ActionTaskRunnable(CaptureWidgetActionService service, CaptureOwner owner, WidgetAttempt attempt, String actionId, CaptureKey key, int kind) {
        this.service = service;
        this.owner = owner;
        this.attempt = attempt;
        this.actionId = actionId;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            CaptureModule.variantTwo.reconcileCapture(service, owner, attempt);
        } catch (Exception e) {
            android.util.Log.w("BelnovoCapture", "Screenshot action failed", e);
        } finally {
            service.mainHandler.post(new DispatchRunnable3(service, 27, key));
        }
    }
}

package unnamed;

import ai.belnovo.capture.UploadConfiguration;

/**
 * Sends a widget attempt and checks between its steps (B) that it may still go on: the account is
 * still bound and the stored attempt is still pending.
 */
public final class WidgetAttemptReconciler {
    public final ScreenshotStore inbox;

    public WidgetAttemptReconciler(ScreenshotStore inbox, t1 status, WidgetDecisionRequest requests, j1 refresh) {
        this.inbox = inbox;
    }

    public static void B(WidgetAttemptReconciler reconciler, UploadConfiguration account, WidgetAttempt attempt) {
        synchronized (reconciler.inbox) {
            reconciler.inbox.checkAccount(account.a);
            WidgetAttempt stored = reconciler.inbox.findWidgetAttempt(account.a, attempt.capture, attempt.id);
            if (stored == null || !stored.state.equals("pending")) {
                throw new IllegalStateException("Screenshot action is no longer pending");
            }
        }
    }
}

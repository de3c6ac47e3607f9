package unnamed;

import ai.belnovo.capture.UploadConfiguration;

/**
 * The check that WidgetDecisionRequest runs between the steps of a widget request:
 * WidgetAttemptReconciler.B for the attempt.
 */
public final class WidgetAttemptPendingCheck implements CancellationCheck {
    private final WidgetAttemptReconciler reconciler;
    private final UploadConfiguration account;
    private final WidgetAttempt attempt;

    public WidgetAttemptPendingCheck(WidgetAttemptReconciler reconciler, UploadConfiguration account, WidgetAttempt attempt, int kind) {
        this.reconciler = reconciler;
        this.account = account;
        this.attempt = attempt;
    }

    @Override
    public void invoke() {
        WidgetAttemptReconciler.B(reconciler, account, attempt);
    }
}

package unnamed;

import ai.belnovo.capture.UploadConfiguration;

/** The check that vp7 runs between the steps of a widget request: pq9.B for the attempt. */
public final class gh1 implements CancellationCheck {
    private final pq9 reconciler;
    private final UploadConfiguration account;
    private final WidgetAttempt attempt;

    public gh1(pq9 reconciler, UploadConfiguration account, WidgetAttempt attempt, int kind) {
        this.reconciler = reconciler;
        this.account = account;
        this.attempt = attempt;
    }

    @Override
    public void invoke() {
        pq9.B(reconciler, account, attempt);
    }
}

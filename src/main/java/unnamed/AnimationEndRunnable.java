package unnamed;

import ai.belnovo.capture.CaptureProgressService;

/** Kind 10: a progress task's five-minute limit ran out; the notice says so and the task ends. */
public final class AnimationEndRunnable implements Runnable {
    public final CaptureProgressService service;
    public final CaptureKey key;
    public final ProgressTask task;
    public final int kind;

    public AnimationEndRunnable(CaptureProgressService service, CaptureKey key, ProgressTask task, int kind) {
        this.service = service;
        this.key = key;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.updateNotification(task, "Open Nuvora! to check this screenshot task.", null);
        } catch (Exception ignored) {
            // A cancelled task or stopped service posts nothing.
        }
        service.cancelTask(task);
    }
}

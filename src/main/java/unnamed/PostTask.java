package unnamed;

/**
 * A task posted to a main handler: kind 11 tells an audio track's release completion, kind 15
 * ends the assistant session once its screenshot was handled.
 */
public final class PostTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((ScreenshotInteractionSession) target).finish();
        } else {
            ((Completion) target).complete();
        }
    }
}

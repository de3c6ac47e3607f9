package unnamed;

/**
 * Runs on the main thread after a request is cancelled: the settings page opened for it is closed
 * (its promise settled). Kind 2 is the one the module posts.
 */
public final class RecordingUiTask implements Runnable {
    public final VoiceStreamModule module;
    public final int kind;
    public final String requestId;

    public RecordingUiTask(VoiceStreamModule module, int kind, String requestId) {
        this.module = module;
        this.kind = kind;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        this.module.guard.dispatch(this.requestId);
    }
}

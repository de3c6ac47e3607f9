package unnamed;

/** Tells an encoder callback of a state change of the given kind. */
public final class CallbackNotifier implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackNotifier(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onNotify(kind);
    }
}

package unnamed;

/** A call waiting for the timer: the continuation that resumes it. */
public final class PendingCall {
    /** Resumes a suspended call with its result. */
    public interface Resumer {
        void resume(Object value);
    }

    public final Resumer continuation;

    public PendingCall(Resumer continuation) {
        this.continuation = continuation;
    }
}

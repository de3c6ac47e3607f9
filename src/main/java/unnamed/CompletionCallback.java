package unnamed;

/** Called once a fragment operation's animation has completed. */
public interface CompletionCallback {
    void onComplete();
}

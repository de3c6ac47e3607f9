package unnamed;

/** Called once a fragment operation's animation has completed; holder is the listener of that operation. */
public abstract class CompletionCallback {
    public FragmentAnimationListener holder;

    public abstract void onComplete();
}

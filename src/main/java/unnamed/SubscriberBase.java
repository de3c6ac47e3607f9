package unnamed;

/** A subscriber to a loader: told when the load starts with its result's owner, or fails. */
public abstract class SubscriberBase {
    public abstract void onStart(ContinuationOwner owner);

    public abstract void onError(Throwable error);
}

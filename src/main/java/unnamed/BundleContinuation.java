package unnamed;

/** Turns an RPC's Bundle reply into a pending result. */
public interface BundleContinuation {
    PendingResult toNullableBundle(Object bundle);
}

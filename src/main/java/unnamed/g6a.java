package unnamed;

/** Recomposes a tile or status icon with its arguments; kind picks which. */
public final class g6a {
    public g6a(Modifier modifier, float weight, ComposableLambda content, int changed, int kind) {
    }
}

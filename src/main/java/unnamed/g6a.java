package unnamed;

/** Recomposes a tile or status icon with its arguments; kind picks which. */
public final class g6a {
    public g6a(ic7 modifier, float weight, rx1 content, int changed, int kind) {
    }
}

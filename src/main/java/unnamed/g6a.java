package unnamed;

/** Recomposes a tile or status icon with its arguments; kind picks which. */
public final class g6a {
    public final ic7 modifier;
    public final float weight;
    public final rx1 content;
    public final int changed;
    public final int kind;

    public g6a(ic7 modifier, float weight, rx1 content, int changed, int kind) {
        this.modifier = modifier;
        this.weight = weight;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }
}

package unnamed;

/** A density of a pager's layout; kind 0 is the unit density (1 px a dp, font scale 1). */
public final class PagerInsets {
    public final int kind;

    public PagerInsets(int kind) {
        this.kind = kind;
    }
}

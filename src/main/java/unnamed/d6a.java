package unnamed;

/** A switch's thumb icon; kind picks the item, checked its state. */
public final class d6a {
    public final int kind;
    public final boolean checked;

    public d6a(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }
}

package unnamed;

/** A switch's thumb icon; kind picks the item, checked its state. */
public final class d6a {
    public d6a(int kind, boolean checked) {
    }
}

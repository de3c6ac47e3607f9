package unnamed;

/** A merged lambda: a list section's restart, or a switch item's content (kind 1 or 2). */
public final class e6a {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public e6a(Object header, Object footer, Object contentPadding, int changed) {
        this.first = header;
        this.second = footer;
        this.third = contentPadding;
        this.kind = changed;
    }

    public e6a(Object icon, Object text, Object padding, int kind, byte marker) {
        this.first = icon;
        this.second = text;
        this.third = padding;
        this.kind = kind;
    }
}

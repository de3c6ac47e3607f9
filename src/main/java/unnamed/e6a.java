package unnamed;

/** A merged lambda: a list section's restart, or a switch item's content (kind 1 or 2). */
public final class e6a {
    public e6a(Object header, Object footer, Object contentPadding, int changed) {
    }

    public e6a(Object icon, Object text, Object padding, int kind, byte marker) {
    }
}

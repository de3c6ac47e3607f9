package unnamed;

/** A button of a capture card: its action, label and whether it is the primary one. */
public final class ActionButton {
    public final String action;
    public final String label;
    public final boolean primary;

    public ActionButton(String action, String label, boolean primary) {
        this.action = action;
        this.label = label;
        this.primary = primary;
    }
}

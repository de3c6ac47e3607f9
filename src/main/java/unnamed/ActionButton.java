package unnamed;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActionButton)) {
            return false;
        }
        ActionButton that = (ActionButton) other;
        return Objects.equals(action, that.action) && Objects.equals(label, that.label) && primary == that.primary;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, label, primary);
    }
}

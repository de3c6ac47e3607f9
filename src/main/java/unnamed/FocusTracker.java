package unnamed;

/** A bundled library's tracker of a field's focus and activation. */
public abstract class FocusTracker {
    public boolean focused;
    public boolean activePending;

    public abstract void updateState();

    public abstract void setActive(boolean active);
}

package unnamed;

/** Draws the toggle's state indicator; kind picks the drawing. */
public final class yl {
    public final oh7 state;
    public final boolean checked;
    public final int kind;

    public yl(oh7 state, boolean checked, int kind) {
        this.state = state;
        this.checked = checked;
        this.kind = kind;
    }
}

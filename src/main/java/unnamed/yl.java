package unnamed;

/** Draws the toggle's state indicator; kind picks the drawing. */
public final class yl {
    public yl(oh7 state, boolean checked, int kind) {
    }
}

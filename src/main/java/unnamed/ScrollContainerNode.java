package unnamed;

/** A node that scrolls its content vertically or horizontally by its scroll state's position. */
public final class ScrollContainerNode extends ModifierNode {
    public final State scrollState;
    public final boolean vertical;

    public ScrollContainerNode(State scrollState, boolean vertical) {
        this.scrollState = scrollState;
        this.vertical = vertical;
    }

    /** The scroll position in pixels. */
    public static final class State {
        public final IntHolder position;

        public State(IntHolder position) {
            this.position = position;
        }
    }
}

package unnamed;

/** The semantics node of a lazy layout: its items, scroll state, orientation and scroll flags. */
public class ElementNode extends ModifierNode {
    public ItemProvider itemProvider;
    public LayoutState state;
    public PagerOrientation orientation;
    public boolean enabled;
    public boolean reversed;
    /** Whether users may scroll it, and in which direction a positive scroll moves. */
    public boolean scrollable;
    public boolean scrollsBackward;

    public ElementNode(ItemProvider itemProvider, LayoutState state, PagerOrientation orientation, boolean enabled, boolean reversed) {
        this.itemProvider = itemProvider;
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reversed = reversed;
        updateCachedValues();
    }

    public final void updateCachedValues() {
        this.scrollable = this.enabled;
        this.scrollsBackward = this.reversed;
    }
}

package unnamed;

/** A selectable text in a selection gesture: its layout, whether the gesture moves the start, and the selection before it. */
public final class Selectable {
    public final TextLayout layout;
    public final boolean reversed;
    public final Selection selection;

    public Selectable(TextLayout layout, boolean reversed, Selection selection) {
        this.layout = layout;
        this.reversed = reversed;
        this.selection = selection;
    }

    public CrossDirection direction() {
        return layout.startIndex < layout.endIndex ? CrossDirection.NOT_CROSSED
                : layout.startIndex > layout.endIndex ? CrossDirection.CROSSED : CrossDirection.COLLAPSED;
    }
}

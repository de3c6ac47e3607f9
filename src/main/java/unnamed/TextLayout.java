package unnamed;

/**
 * One selectable text in a selection gesture: its id, the gesture's start and end offsets in it,
 * the end offset it had before (-1 for none) and its laid-out text.
 */
public final class TextLayout {
    public final long selectableId;
    public final int startIndex;
    public final int endIndex;
    public final int previousIndex;
    public final TextLayoutData layoutData;

    public TextLayout(long selectableId, int startIndex, int endIndex, int previousIndex, TextLayoutData layoutData) {
        this.selectableId = selectableId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.previousIndex = previousIndex;
        this.layoutData = layoutData;
    }

    public Cursor cursorAt(int offset) {
        return new Cursor(layoutData.segmentAt(offset), offset, selectableId);
    }
}

package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The cursor a selection end snaps to: the edge of the word around the target offset that lies
 * away from the anchor, kept within the target's paragraph.
 */
public final class OffsetLazyInit implements Function0<Cursor> {
    public final TextLayout layout;
    public final int targetOffset;
    public final int anchorOffset;
    public final Selectable selectable;
    public final Lazy lineOfOffset;

    public OffsetLazyInit(TextLayout layout, int targetOffset, int anchorOffset, Selectable selectable, Lazy lineOfOffset) {
        this.layout = layout;
        this.targetOffset = targetOffset;
        this.anchorOffset = anchorOffset;
        this.selectable = selectable;
        this.lineOfOffset = lineOfOffset;
    }

    @Override
    public Cursor invoke() {
        long word = layout.layoutData.wordBoundary(targetOffset);
        int offset = targetOffset >= anchorOffset ? (int) (word & 0xffffffffL) : (int) (word >> 32);
        TextLayoutData.Paragraphs paragraphs = layout.layoutData.paragraphs;
        if (paragraphs.lineForOffset(offset) != ((Number) lineOfOffset.getValue()).intValue()) {
            offset = targetOffset;
        }
        return layout.cursorAt(offset);
    }
}

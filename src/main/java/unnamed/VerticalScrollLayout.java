package unnamed;

import kotlin.jvm.functions.Function0;

/** A text field's vertical scroll node: its cursor, scroll position, shown text and text layout. */
public final class VerticalScrollLayout extends ModifierNode {
    public final ScrollPosition scrollPosition;
    public final int cursorOffset;
    public final DisplayedText transformedText;
    public final Function0 textLayout;

    public VerticalScrollLayout(ScrollPosition scrollPosition, int cursorOffset, DisplayedText transformedText, Function0 textLayout) {
        this.scrollPosition = scrollPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayout = textLayout;
    }
}

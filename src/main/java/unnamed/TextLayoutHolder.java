package unnamed;

/** A text field's laid-out text; Compose's text layout is not rebuilt, the layout hands its cursor rects. */
public final class TextLayoutHolder {
    public final Layout layoutResult;

    public TextLayoutHolder(Layout layoutResult) {
        this.layoutResult = layoutResult;
    }

    public interface Layout {
        CursorBounds getCursorRect(int offset);
    }
}

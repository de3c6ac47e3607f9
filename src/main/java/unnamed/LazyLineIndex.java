package unnamed;

import kotlin.jvm.functions.Function0;

/** The paragraph that an offset of a text layout lies in (kind 2). */
public final class LazyLineIndex implements Function0<Integer> {
    public final TextLayout layout;
    public final int offset;
    public final int kind;

    public LazyLineIndex(TextLayout layout, int offset, int kind) {
        this.layout = layout;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        return layout.layoutData.paragraphs.lineForOffset(offset);
    }
}

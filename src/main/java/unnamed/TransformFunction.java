package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged lambda; kind 21 shows a paragraph as its character range "[start, end)". */
public final class TransformFunction implements Function1 {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ParagraphInfo paragraph = (ParagraphInfo) value;
        return "[" + paragraph.startIndex + ", " + paragraph.endIndex + ")";
    }
}

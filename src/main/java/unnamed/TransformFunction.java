package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged lambda; kind 9 writes a byte as two lowercase hex digits, kind 21 a paragraph as its character range "[start, end)". */
public final class TransformFunction implements Function1 {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            return String.format("%02x", (Byte) value);
        }
        ParagraphInfo paragraph = (ParagraphInfo) value;
        return "[" + paragraph.startIndex + ", " + paragraph.endIndex + ")";
    }
}

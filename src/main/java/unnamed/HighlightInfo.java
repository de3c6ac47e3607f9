package unnamed;

import java.util.List;

/** A highlighted span: its anchor, kind and label, the anchor and target ranges and a stamp. */
public final class HighlightInfo {
    /** Restores a highlight from the eight entries that it was saved as. */
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object serializeRecord(SaveScope scope, Object value) {
            HighlightInfo h = (HighlightInfo) value;
            return ListHelpers.listOf(h.anchor, h.kind, h.label, (int) (h.anchorRange >> 32), (int) h.anchorRange, (int) (h.targetRange >> 32), (int) h.targetRange, h.stamp);
        }

        @Override
        public Object deserializeRecord(Object saved) {
            List l = (List) saved;
            return new HighlightInfo(l.get(0), l.get(1), l.get(2), TextRangeFactory.pack((Integer) l.get(3), (Integer) l.get(4)), TextRangeFactory.pack((Integer) l.get(5), (Integer) l.get(6)), l.get(7));
        }
    };

    public final Object anchor;
    public final Object kind;
    public final Object label;
    public final long anchorRange;
    public final long targetRange;
    public final Object stamp;

    public HighlightInfo(Object anchor, Object kind, Object label, long anchorRange, long targetRange, Object stamp) {
        this.anchor = anchor;
        this.kind = kind;
        this.label = label;
        this.anchorRange = anchorRange;
        this.targetRange = targetRange;
        this.stamp = stamp;
    }
}

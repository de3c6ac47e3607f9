/*
 * Saves a ScrollInfo as a two-element list of ints and restores it from that list.
 */
package unnamed;

import java.util.List;

public final class ScrollSavers {
    /** Saves a scroll position as [first visible item, offset]. */
    public static final StateSaver SCROLL_INFO = new StateSaver() {
        @Override
        public Object serializeRecord(SaveScope scope, Object value) {
            ScrollInfo info = (ScrollInfo) value;
            return ListHelpers.listOf(info.firstVisibleItem, info.offset);
        }

        @Override
        public Object deserializeRecord(Object saved) {
            List l = (List) saved;
            // Index 0 is the first visible item and index 1 the offset, the order serializeRecord
            // writes.
            return new ScrollInfo((Integer) l.get(0), (Integer) l.get(1));
        }
    };
}

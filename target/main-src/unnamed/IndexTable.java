package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexTable {
    public final long position;
    public final int count;
    public final List keys;
    public final List values;
    public final List sizes;
    public final List offsets;

    /**
     * The lists are wrapped, not copied, so later changes to the caller's lists show through these
     * read-only views. count is not checked against any list size.
     */
    public IndexTable(long position, int count, ArrayList keys, List values, List sizes, List offsets) {
        this.position = position;
        this.count = count;
        this.keys = Collections.unmodifiableList(keys);
        this.values = Collections.unmodifiableList(values);
        this.sizes = Collections.unmodifiableList(sizes);
        this.offsets = Collections.unmodifiableList(offsets);
    }
}

package unnamed;

import java.util.LinkedList;

/** The pooled values of one size, linked into the most-recently-used order of the buckets. */
public final class SizeBucket {
    public SizeBucket prev;
    public SizeBucket next;
    public int key;
    public LinkedList items;
}

package unnamed;

/** Where the caller must move its input to. */
public final class SeekTarget {
    public long position;
}

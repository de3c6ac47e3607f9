package unnamed;

/** One end of a text selection: the text direction at it, its offset and the id of the selectable text it is in. */
public final class Cursor {
    public final TextSegment segment;
    public final int offset;
    public final long id;

    public Cursor(TextSegment segment, int offset, long id) {
        this.segment = segment;
        this.offset = offset;
        this.id = id;
    }
}

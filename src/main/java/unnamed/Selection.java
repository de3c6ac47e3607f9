package unnamed;

/** A selected range: of a list, or of text between two cursors, crossed where the end lies before the start. */
public final class Selection {
    public Cursor start;
    public Cursor end;
    public boolean crossed;

    public Selection() {
    }

    public Selection(Cursor start, Cursor end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }

    /** A copy with the given cursors and crossing; mask bit 1 keeps the old start, bit 2 the old end. */
    public static Selection copyWith(Selection s, Cursor start, Cursor end, boolean crossed, int mask) {
        return new Selection((mask & 1) != 0 ? s.start : start, (mask & 2) != 0 ? s.end : end, crossed);
    }
}

package unnamed;

/**
 * What a timestamp search found: 0 the target at position, -1 a value past the target (the
 * position overestimated), -2 a value before it (underestimated), -3 no timestamp.
 */
public final class SearchResult {
    public final int type;
    public final long value;
    public final long position;

    public SearchResult(int type, long value, long position) {
        this.type = type;
        this.value = value;
        this.position = position;
    }
}

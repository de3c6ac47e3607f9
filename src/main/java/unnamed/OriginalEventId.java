package unnamed;

/**
 * The id of the recurring event that an exception instance belongs to.
 */
public final class OriginalEventId {
    public final long value;

    public OriginalEventId(long value) {
        this.value = value;
    }
}

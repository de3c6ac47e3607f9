package unnamed;

/**
 * The id of a calendar.
 */
public final class CalendarId {
    public final long value;

    public CalendarId(long value) {
        this.value = value;
    }
}

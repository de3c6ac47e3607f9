package unnamed;

/**
 * An event's recurrence rule (RFC 5545 RRULE): frequency, interval, count and end.
 */
public final class RecurrenceRule {
    public final String frequency;
    public final Integer interval;
    public final Integer occurrence;
    public final String endDate;

    public RecurrenceRule(String frequency, Integer interval, Integer occurrence, String endDate) {
        this.frequency = frequency;
        this.interval = interval;
        this.occurrence = occurrence;
        this.endDate = endDate;
    }
}

package unnamed;

/**
 * The status of a calendar event (CalendarContract.Events.STATUS_*).
 */
public enum EventStatus {
    TENTATIVE(0),
    CONFIRMED(1),
    CANCELED(2);

    public static final EnumValueList VALUES = new EnumValueList(values());

    public final int value;

    EventStatus(int value) {
        this.value = value;
    }
}

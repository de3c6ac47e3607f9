package unnamed;

/**
 * The availability of a calendar event (CalendarContract.Events.AVAILABILITY_*).
 */
public enum Availability {
    BUSY(0),
    FREE(1),
    TENTATIVE(2);

    public static final EnumValueList VALUES = new EnumValueList(values());

    public final int value;

    Availability(int value) {
        this.value = value;
    }
}

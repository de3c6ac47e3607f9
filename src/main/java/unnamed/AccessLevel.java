package unnamed;

/**
 * The access level of a calendar event (CalendarContract.Events.ACCESS_*).
 */
public enum AccessLevel {
    DEFAULT(0),
    CONFIDENTIAL(1),
    PRIVATE(2),
    PUBLIC(3);

    public static final EnumValueList VALUES = new EnumValueList(values());

    public final int value;

    AccessLevel(int value) {
        this.value = value;
    }
}

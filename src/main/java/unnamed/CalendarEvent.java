/*
 * Holds one calendar event as immutable fields, each stored exactly as passed to the constructor,
 * with no validation and no derived values.
 */
package unnamed;

/**
 * A calendar event as read from one row of the events table.
 */
public final class CalendarEvent {
    public final long id;
    public final AccessLevel accessLevel;
    public final boolean allDay;
    public final Availability availability;
    public final CalendarId calendarId;
    public final String description;
    /**
     * Boxed Long rather than long, so endDate and startDate can be null, unlike the primitive id.
     */
    public final Long endDate;
    public final Long startDate;
    /**
     * A separate field from timeZone, so the two zones may differ.
     */
    public final String endTimeZone;
    public final String location;
    public final String timeZone;
    /**
     * The three guest flags are primitives and always hold a value; the reference fields may be
     * null since nothing checks them.
     */
    public final boolean guestsCanInviteOthers;
    public final boolean guestsCanModify;
    public final boolean guestsCanSeeGuests;
    public final String organizer;
    public final OriginalEventId originalId;
    public final RecurrenceRule recurrenceRule;
    public final EventStatus status;
    public final String title;

    /**
     * Parameters follow field order, so endDate comes before startDate and endTimeZone before
     * timeZone; swapping them still compiles but mixes the values.
     */
    public CalendarEvent(long id, AccessLevel accessLevel, boolean allDay, Availability availability, CalendarId calendarId,
            String description, Long endDate, Long startDate, String endTimeZone, String location, String timeZone,
            boolean guestsCanInviteOthers, boolean guestsCanModify, boolean guestsCanSeeGuests, String organizer,
            OriginalEventId originalId, RecurrenceRule recurrenceRule, EventStatus status, String title) {
        this.id = id;
        this.accessLevel = accessLevel;
        this.allDay = allDay;
        this.availability = availability;
        this.calendarId = calendarId;
        this.description = description;
        this.endDate = endDate;
        this.startDate = startDate;
        this.endTimeZone = endTimeZone;
        this.location = location;
        this.timeZone = timeZone;
        this.guestsCanInviteOthers = guestsCanInviteOthers;
        this.guestsCanModify = guestsCanModify;
        this.guestsCanSeeGuests = guestsCanSeeGuests;
        this.organizer = organizer;
        this.originalId = originalId;
        this.recurrenceRule = recurrenceRule;
        this.status = status;
        this.title = title;
    }
}

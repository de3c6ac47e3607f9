/*
 * Immutable, serializable pairing of a calendar id with form options for adding an event, with
 * value equality over both fields.
 */
package unnamed;

import expo.modules.calendar.next.records.AddEventWithFormOptionsRecord;

import java.io.Serializable;

public final class CalendarInput implements Serializable {
    public final String calendarId;
    public final AddEventWithFormOptionsRecord options;

    public CalendarInput(String calendarId, AddEventWithFormOptionsRecord options) {
        this.calendarId = calendarId;
        this.options = options;
    }
    @Override
    public final boolean equals(Object o) {
        // Equal only when both calendarId and options are equal; calendarId must be non-null here
        // and in hashCode, which call methods on it.
        if (this != o) {
            if (o instanceof CalendarInput) {
                CalendarInput other = (CalendarInput) o;
                if (this.calendarId.equals(other.calendarId) && options.equals(other.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × calendarId hash + options hash.
        int hash = calendarId.hashCode() * 31;
        return options.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Input(calendarId=" + calendarId + ", options=" + options + ")";
    }
}

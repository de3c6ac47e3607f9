/*
 * Builds a CalendarEvent from the cursor's current row, reading every column by name through
 * CursorReader. Only _id is required: without it an error is reported and null is returned, while
 * every other absent column becomes null or false. Integer codes for access level, availability
 * and event status become enum constants by scanning each VALUES list, and flag columns count as
 * true only when they hold exactly 1. When dtend is missing, the end is derived from dtstart plus
 * the duration column parsed with durationPattern, and any parse or overflow failure leaves the
 * end null.
 */
package unnamed;

import android.database.Cursor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CalendarEventMapper {

    /**
     * Group 1 is an optional sign, group 2 is weeks, and groups 3 to 6 are days, hours, minutes
     * and seconds; the weeks form excludes the others. The parser below treats an empty group as
     * an absent unit.
     */
    public static final DurationRegex durationPattern = new DurationRegex("([+-])?P(?:(\\d+)W|(?:(\\d+)D)?(?:T?(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?)");
    public static final CalendarEvent fromCursor(Cursor cursor) {
        RecurrenceRule parsedRrule;
        Long startMillis = CursorReader.readLong(cursor, "dtstart");
        String durationString = CursorReader.readString(cursor, "duration");
        Long _id = CursorReader.readLong(cursor, "_id");
        // The row id is the only mandatory column, and a missing one aborts the whole mapping.
        if (_id == null) {
            ErrorReporter.report("event ID must not be null");
            return null;
        }
        long eventId = _id.longValue();
        AccessLevel accessLevel = null;
        Number readNumber = CursorReader.readValue(cursor, "accessLevel");
        if (readNumber != null) {
            EnumValueList accessLevelValues = AccessLevel.VALUES;
            int intValue = readNumber.intValue();
            accessLevelValues.getClass();
            // Linear search for the first constant whose value equals the stored code; an unknown
            // code leaves accessLevel null rather than failing.
            Iterator it = new ValuesIterator(0, accessLevelValues);
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((AccessLevel) next).value == intValue) {
                    accessLevel = (AccessLevel) next;
                    break;
                }
            }
        }
        AccessLevel accessLevel2 = accessLevel;
        Integer allDayInt = CursorReader.readValue(cursor, "allDay");
        // Only exactly 1 counts as true; null, 0 or any other number gives false.
        boolean allDay = allDayInt != null && allDayInt.intValue() == 1;
        Number readNumber2 = CursorReader.readValue(cursor, "availability");
        Availability availability = null;
        if (readNumber2 != null) {
            EnumValueList availabilityValues = Availability.VALUES;
            int intValue2 = readNumber2.intValue();
            availabilityValues.getClass();
            Iterator it2 = new ValuesIterator(0, availabilityValues);
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                if (((Availability) next2).value == intValue2) {
                    availability = (Availability) next2;
                    break;
                }
            }
        }
        Availability availability2 = availability;
        Number readLong = CursorReader.readLong(cursor, "calendar_id");
        CalendarId calendarId = null;
        if (readLong != null) {
            calendarId = new CalendarId(readLong.longValue());
        }
        CalendarId calendarId2 = calendarId;
        String description = CursorReader.readString(cursor, "description");
        Long endMillis = CursorReader.readLong(cursor, "dtend");
        // Without an end time, derive it from the start time and the duration
        if (endMillis == null && startMillis != null && durationString != null) {
            RegexMatch parsedDuration = durationPattern.match(durationString);
            Long durationMillis;
            parse: {
                // A duration that does not match the pattern yields no end time.
                if (parsedDuration == null) {
                    durationMillis = null;
                } else {
                    List<String> dValues = parsedDuration.groupValues();
                    // Dropping groups 0 and 1, the whole match and the sign, leaves only the five
                    // unit groups for the scan.
                    Iterable<String> unitGroups = (Iterable<String>) CollectionUtils.drop(dValues, 2);
                    // The scan looks for any non-empty unit group; with none, as in P or -PT,
                    // durationMillis falls through to null.
                    if (!(unitGroups instanceof Collection) || !((Collection) unitGroups).isEmpty()) {
                        for (String group : unitGroups) {
                            if (group.length() == 0) {
                                continue;
                            }
                            // A duration ending in the time designator is rejected
                            if (StringUtil.endsWith(durationString, 'T')) {
                                // Breaking out of the scan skips the computation and reaches the
                                // null assignment below, so P1DT gives no end time.
                                break;
                            }
                            Object durationResult;
                            try {
                                // Seconds per week, day, hour, minute and second, consumed in step
                                // with groups 2 to 6 through index.
                                Iterator multipliers = ((Iterable) ArrayUtils.asList(new Long[]{604800L, 86400L, 3600L, 60L, 1L})).iterator();
                                long totalSeconds = 0L;
                                int index = 0;
                                while (multipliers.hasNext()) {
                                    long unitSeconds = ((Number) multipliers.next()).longValue();
                                    // Groups 2 to 6 hold weeks, days, hours, minutes and seconds
                                    String amount = dValues.get(index + 2);
                                    if (amount.length() == 0) {
                                        amount = "0";
                                    }
                                    // Empty units count as 0. For P1DT2H the sum is 86400 + 7200 =
                                    // 93600 seconds. parseLong and the exact arithmetic throw on
                                    // oversized numbers, and the catch turns that into a
                                    // FailureResult.
                                    totalSeconds = Math.addExact(totalSeconds, Math.multiplyExact(Long.parseLong(amount), unitSeconds));
                                    index++;
                                }
                                // Seconds become milliseconds and are negated when group 1 is a
                                // minus sign, so -PT1M gives -60000.
                                durationResult = Math.multiplyExact(totalSeconds, Equality.areEqual(dValues.get(1), "-") ? -1000L : 1000L);
                            } catch (Throwable e) {
                                durationResult = new FailureResult(e);
                            }
                            // Any failure in the computation becomes null, so a bad duration never
                            // throws out of this method.
                            durationMillis = (Long) (durationResult instanceof FailureResult ? null : durationResult);
                            // Leaves the labelled block directly, skipping the null assignment
                            // that follows the loop.
                            break parse;
                        }
                    }
                    durationMillis = null;
                }
            }
            if (durationMillis != null) {
                long durationLong = durationMillis.longValue();
                Object endResult;
                try {
                    // With start 1000 and P1DT2H the end is 93601000. A sum past the long range
                    // throws, and that failure becomes a null end.
                    endResult = Math.addExact(startMillis.longValue(), durationLong);
                } catch (Throwable e) {
                    endResult = new FailureResult(e);
                }
                endMillis = (Long) (endResult instanceof FailureResult ? null : endResult);
            }
        }
        String endTimeZone = CursorReader.readString(cursor, "eventEndTimezone");
        String location = CursorReader.readString(cursor, "eventLocation");
        String timeZone = CursorReader.readString(cursor, "eventTimezone");
        Integer guestsCanInviteOthersInt = CursorReader.readValue(cursor, "guestsCanInviteOthers");
        boolean guestsCanInviteOthers = false;
        if (guestsCanInviteOthersInt != null && guestsCanInviteOthersInt.intValue() == 1) {
            guestsCanInviteOthers = true;
        }
        boolean guestsCanInviteOthers2 = guestsCanInviteOthers;
        Integer guestsCanModifyInt = CursorReader.readValue(cursor, "guestsCanModify");
        boolean guestsCanModify = false;
        if (guestsCanModifyInt != null && guestsCanModifyInt.intValue() == 1) {
            guestsCanModify = true;
        }
        boolean guestsCanModify2 = guestsCanModify;
        Integer guestsCanSeeGuestsInt = CursorReader.readValue(cursor, "guestsCanSeeGuests");
        boolean guestsCanSeeGuests = false;
        if (guestsCanSeeGuestsInt != null && guestsCanSeeGuestsInt.intValue() == 1) {
            guestsCanSeeGuests = true;
        }
        boolean guestsCanSeeGuests2 = guestsCanSeeGuests;
        String organizer = CursorReader.readString(cursor, "organizer");
        String originalEvent = CursorReader.readString(cursor, "original_id");
        OriginalEventId originalId = null;
        if (originalEvent != null) {
            // parseLong throws NumberFormatException for a non-numeric original_id, and it is not
            // caught here, so it reaches the caller.
            originalId = new OriginalEventId(Long.parseLong(originalEvent));
        }
        String recurrenceRule = CursorReader.readString(cursor, "rrule");
        if (recurrenceRule == null) {
            parsedRrule = null;
        } else {
            // A blank rule string is treated the same as a missing one, so only non-blank text
            // reaches the parser.
            if (StringUtil.isBlank(recurrenceRule)) {
                recurrenceRule = null;
            }
            if (recurrenceRule == null) {
                parsedRrule = null;
            } else {
                parsedRrule = RecurrenceRuleParser.parse(recurrenceRule);
            }
        }
        Number readNumber3 = CursorReader.readValue(cursor, "eventStatus");
        EventStatus eventStatus = null;
        if (readNumber3 != null) {
            EnumValueList eventStatusValues = EventStatus.VALUES;
            int intValue3 = readNumber3.intValue();
            eventStatusValues.getClass();
            Iterator it4 = new ValuesIterator(0, eventStatusValues);
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                Object next3 = it4.next();
                if (((EventStatus) next3).value == intValue3) {
                    eventStatus = (EventStatus) next3;
                    break;
                }
            }
        }
        EventStatus eventStatus2 = eventStatus;
        String title = CursorReader.readString(cursor, "title");
        // The constructor takes endMillis before startMillis, so the argument order must be kept
        // exactly as written.
        return new CalendarEvent(
            eventId,
            accessLevel2,
            allDay,
            availability2,
            calendarId2,
            description,
            endMillis,
            startMillis,
            endTimeZone,
            location,
            timeZone,
            guestsCanInviteOthers2,
            guestsCanModify2,
            guestsCanSeeGuests2,
            organizer,
            originalId,
            parsedRrule,
            eventStatus2,
            title
        );
    }
}

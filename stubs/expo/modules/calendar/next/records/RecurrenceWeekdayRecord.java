// Stand-in for Expo Calendar's RecurrenceWeekdayRecord record: only named as a type here.
package expo.modules.calendar.next.records;

public final class RecurrenceWeekdayRecord {
}

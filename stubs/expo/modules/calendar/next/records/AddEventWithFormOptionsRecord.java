// Stand-in for Expo Calendar's AddEventWithFormOptionsRecord record: only named as a type here.
package expo.modules.calendar.next.records;

public final class AddEventWithFormOptionsRecord {
}

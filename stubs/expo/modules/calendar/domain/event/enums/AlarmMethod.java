// Stand-in for Expo Calendar's AlarmMethod enum: only named as a type here.
package expo.modules.calendar.domain.event.enums;

public enum AlarmMethod {
}

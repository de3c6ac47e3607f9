// Stand-in for Expo Calendar's Alarm record: only the members this app calls.
package expo.modules.calendar.domain.event.records;

import expo.modules.calendar.domain.event.enums.AlarmMethod;

public final class Alarm {
    public Integer relativeOffset;
    public AlarmMethod method;

    public Integer getRelativeOffset() {
        return relativeOffset;
    }

    public AlarmMethod getMethod() {
        return method;
    }
}

// Stand-in for expo-calendar's ExpoCalendarEvent (Expo's npm packages need all of React Native to build):
// A0 is R8's name of the suspend function that CalendarEventContinuation re-enters; with no calendar
// provider behind it, it completes at once with the event's id.
package expo.modules.calendar.next;

import kotlin.coroutines.Continuation;

public class ExpoCalendarEvent {
    public String id;

    public Object A0(Continuation continuation) {
        return id;
    }
}

/*
 * Resumption object for a suspended call on an ExpoCalendarEvent: invokeSuspend stores the result,
 * sets the top bit of state while keeping its lower bits, and re-enters event.A0 with itself.
 */
package unnamed;

import expo.modules.calendar.next.ExpoCalendarEvent;

public final class CalendarEventContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final ExpoCalendarEvent event;

    public CalendarEventContinuation(ExpoCalendarEvent event, ContinuationBase continuation) {
        super(continuation);
        this.event = event;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.event.A0(this);
    }
}

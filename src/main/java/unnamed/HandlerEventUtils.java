/*
 * Helpers that turn a handler's state into event data: a writable map of its fields, a pooled
 * HandlerEvent bound to a view, and a flag-bit test.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public abstract class HandlerEventUtils {
    public static WritableMap toEventMap(HandlerState state) {
        final WritableMap map = Arguments.createMap();
        state.addEventData(map);
        // Tag and state are written after the state's own data, so they replace any same-named
        // keys it added.
        map.putInt("handlerTag", state.handlerTag);
        map.putInt("state", state.state);
        return map;
    }

    public static HandlerEvent createEvent(HandlerView handlerView, final int type, HandlerState state, final EventDataBuilder eventData) {
        // reuse a pooled event when one is available
        HandlerEvent event = (HandlerEvent) HandlerEvent.pool.acquire();
        if (event == null) {
            event = new HandlerEvent();
            event.type = 2;
        }

        final View view = handlerView.getView();
        event.init(ViewUtils.getSurfaceId(view), view.getId());
        event.type = type;
        event.handlerState = state;
        event.data = eventData;
        event.eventKey = handlerView.eventKey;
        return event;
    }

    public static boolean hasExtraFlag(int i) {
        // Tests bit 0x8000 only; e.g. 0x8001 gives true and 0x7FFF gives false.
        return (i & 0x8000) != 0;
    }
}

/*
 * Robolectric tests of a Choreographer-backed frame callback queue, and of the helpers that turn a
 * gesture handler's state into an event map and an event. The queue takes a supplier of the
 * Choreographer. Posting a callback marks a frame as scheduled, and the next frame on the main
 * looper runs the pending callbacks grouped by type, then resets the count and the flag.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Choreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import com.facebook.react.bridge.WritableMap;

import org.robolectric.RuntimeEnvironment;

import unnamed.ChoreographerFrameQueue;
import unnamed.FrameCallbackType;
import unnamed.HandlerEvent;
import unnamed.HandlerEventUtils;
import unnamed.HandlerState;
import unnamed.HandlerView;

@RunWith(RobolectricTestRunner.class)
public final class FrameQueueTest {
    @Test
    public void oneFrameRunsThePendingCallbacksByTypeAndARemovedOneNever() {
        ChoreographerFrameQueue queue = new ChoreographerFrameQueue(Choreographer::getInstance);
        // Idling first runs whatever work is pending from construction, before any callback is
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ran = new ArrayList<>();
        Choreographer.FrameCallback removed = time -> ran.add("removed");
        queue.postCallback(FrameCallbackType.TIMERS_EVENTS, time -> ran.add("timers"));
        queue.postCallback(FrameCallbackType.DISPATCH_UI, time -> ran.add("dispatch"));
        queue.postCallback(FrameCallbackType.IDLE_EVENT, removed);
        // A callback removed before the frame never runs and no longer counts as pending.
        queue.removeCallback(FrameCallbackType.IDLE_EVENT, removed);
        assertTrue(queue.frameScheduled);
        // Advancing the simulated clock by 50 ms lets a frame fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // DISPATCH_UI runs before TIMERS_EVENTS although it was posted later, so the order follows
        // the type, not the posting order.
        assertEquals(Arrays.asList("dispatch", "timers"), ran);
        assertEquals(0, queue.callbackCount);
        assertFalse(queue.frameScheduled);
    }

    @Test
    public void aGestureEventCarriesItsHandlersTagAndStateOverTheHandlersOwnData() {
        // The handler writes its own handlerTag of -1 and an x. toEventMap must replace handlerTag
        // and add state from the handler's fields, while keeping x.
        HandlerState handler = new HandlerState() {
            @Override
            public void addEventData(WritableMap map) {
                map.putInt("handlerTag", -1);
                map.putInt("x", 5);
            }
        };
        handler.handlerTag = 7;
        handler.state = 4;
        WritableMap map = HandlerEventUtils.toEventMap(handler);
        assertEquals(7, map.get("handlerTag"));
        assertEquals(4, map.get("state"));
        assertEquals(5, map.get("x"));

        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(42);
        // The event takes its viewTag from the view's id, 42, its eventKey from the HandlerView's
        // 3, and its type from the argument 1.
        HandlerEvent event = HandlerEventUtils.createEvent(new HandlerView(view, 3), 1, handler, null);
        assertEquals(42, event.viewTag);
        assertEquals(1, event.type);
        assertEquals(3, event.eventKey);
    }
}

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

import unnamed.ChoreographerFrameQueue;
import unnamed.FrameCallbackType;

@RunWith(RobolectricTestRunner.class)
public final class FrameQueueTest {
    @Test
    public void oneFrameRunsThePendingCallbacksByTypeAndARemovedOneNever() {
        ChoreographerFrameQueue queue = new ChoreographerFrameQueue(Choreographer::getInstance);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ran = new ArrayList<>();
        Choreographer.FrameCallback removed = time -> ran.add("removed");
        queue.postCallback(FrameCallbackType.TIMERS_EVENTS, time -> ran.add("timers"));
        queue.postCallback(FrameCallbackType.DISPATCH_UI, time -> ran.add("dispatch"));
        queue.postCallback(FrameCallbackType.IDLE_EVENT, removed);
        queue.removeCallback(FrameCallbackType.IDLE_EVENT, removed);
        assertTrue(queue.frameScheduled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Arrays.asList("dispatch", "timers"), ran);
        assertEquals(0, queue.callbackCount);
        assertFalse(queue.frameScheduled);
    }
}

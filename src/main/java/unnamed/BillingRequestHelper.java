package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class BillingRequestHelper {
    /**
     * Sends a billing event to JS once its listeners are connected, else queues it for then; if
     * sending fails, JS gets a purchase error with the given code and message.
     */
    public static void sendEvent(BillingSession session, RequestProvider requests, AtomicBoolean connected, ConcurrentLinkedQueue pending, String name, Map body, String errorCode, String errorMessage, String tag) {
        try {
            if (connected.get()) {
                session.events.accept(name, body);
            } else {
                pending.add(new Pair(name, body));
            }
        } catch (RuntimeException e) {
            Log.e(tag, errorMessage, e);
            session.events.accept("purchase-error", MapUtil.mapOf(new Pair[]{new Pair("code", errorCode), new Pair("message", errorMessage)}));
        }
    }

    /** A Compose colour value (a Long, or a packed colour Integer) as its long form. */
    public static long toColorLong(Object color) {
        return color instanceof Number ? ((Number) color).longValue() : 16L;
    }
}

/*
 * Promise handle passed into the host's call entry point; resolve and reject store the outcome and
 * then set settled. run starts a call and keeps idling the main looper until the call settles or
 * five seconds pass, so work the host posts to the main thread gets to run. The fields are
 * volatile because the host may settle the call on another thread while run polls.
 */
package com.belnovo.agent.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import unnamed.PromiseHandle;

/** One call through the host, as the JavaScript side makes it, and its settled outcome. */
final class HostCall implements PromiseHandle {
    volatile boolean settled;
    volatile Object value;
    volatile String code;
    volatile String message;

    static HostCall start(MainApplication application, String module, String function, Object... args) {
        HostCall call = new HostCall();
        application.appContext.call(module, function, Arrays.asList(args), call);
        return call;
    }

    static HostCall run(MainApplication application, String module, String function, Object... args) throws InterruptedException {
        HostCall call = start(application, module, function, args);
        // On timeout, run returns with settled still false and both value and code null.
        long deadline = System.currentTimeMillis() + 5000;
        while (!call.settled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep leaves time for work on other threads between idles.
            Thread.sleep(5);
        }
        // One last idle runs anything posted while the call was settling, before the caller reads
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    @Override
    public void resolve(Object value) {
        // The value is written before the volatile settled flag, so a reader that sees settled
        // true also sees the value.
        this.value = value;
        this.settled = true;
    }

    @Override
    public void reject(String code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.settled = true;
    }
}

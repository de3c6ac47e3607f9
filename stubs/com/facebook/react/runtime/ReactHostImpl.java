// Stand-in for React Native's ReactHostImpl (react-android is not served): the host is not rebuilt; it keeps
// the members the app reads under their R8 names: w the pending destroy task, d the background executor,
// n the state log, f(reason) the reload task (done at once: there is no JS instance to reload).
package com.facebook.react.runtime;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.ReloadFuture;

public final class ReactHostImpl {
    public ReloadFuture w;
    public final Executor d = Executors.newSingleThreadExecutor();
    public final StateLog n = new StateLog();

    public ReloadFuture f(String reason) {
        n.m("reload", reason);
        return new ReloadFuture(CompletableFuture.completedFuture(null));
    }

    /** The host's state log. */
    public static final class StateLog {
        public void m(String method, String message) {
            Log.d("ReactHost", method + ": " + message);
        }
    }
}

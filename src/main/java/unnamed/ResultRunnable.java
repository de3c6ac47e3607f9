package unnamed;

import android.util.Log;

/** Posted to the main thread when a projection capture ends: kind 0 captured, kind 1 failed. */
public final class ResultRunnable implements Runnable {
    public final String sessionId;
    public final int kind;

    public ResultRunnable(String sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("BelnovoCapture", "screenshot " + (kind == 0 ? "captured" : "failed") + " for session " + sessionId);
    }
}

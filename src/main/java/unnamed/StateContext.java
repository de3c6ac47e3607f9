/*
 * An immutable snapshot of the update machine's flags, manifests, errors and times. A new snapshot
 * comes either from the constructor, which stores every value as given, or from copy, which starts
 * from an existing snapshot, overrides the fields whose keep bit is clear and counts one more
 * event. toMap exports only the flags and counters.
 */
package unnamed;

import java.util.Date;
import java.util.LinkedHashMap;

/** The context of the updates state machine. */
public final class StateContext {
    public final boolean isStartupProcedureRunning;
    public final boolean isChecking;
    public final boolean isUpdateAvailable;
    public final boolean isUpdatePending;
    public final boolean isDownloading;
    public final boolean isRestarting;
    /**
     * Rises by exactly one with each copy, and the constructor takes it as given.
     */
    public final int eventSequence;
    public final Object latestManifest;
    public final Object downloadedManifest;
    public final Object rollback;
    public final Object checkError;
    public final Object downloadError;
    public final double downloadProgress;
    public final Date lastCheckForUpdateTime;
    /**
     * copy never changes it and toMap reports it, so a new value can only come in through the
     * constructor.
     */
    public final int restartCount;
    public final Date restartTime;
    public final Date downloadTime;

    public StateContext(boolean isStartupProcedureRunning, boolean isChecking, boolean isUpdateAvailable, boolean isUpdatePending, boolean isDownloading, boolean isRestarting, int eventSequence, Object latestManifest, Object downloadedManifest, Object rollback, Object checkError, Object downloadError, double downloadProgress, Date lastCheckForUpdateTime, int restartCount, Date restartTime, Date downloadTime) {
        this.isStartupProcedureRunning = isStartupProcedureRunning;
        this.isChecking = isChecking;
        this.isUpdateAvailable = isUpdateAvailable;
        this.isUpdatePending = isUpdatePending;
        this.isDownloading = isDownloading;
        this.isRestarting = isRestarting;
        this.eventSequence = eventSequence;
        this.latestManifest = latestManifest;
        this.downloadedManifest = downloadedManifest;
        this.rollback = rollback;
        this.checkError = checkError;
        this.downloadError = downloadError;
        this.downloadProgress = downloadProgress;
        this.lastCheckForUpdateTime = lastCheckForUpdateTime;
        this.restartCount = restartCount;
        this.restartTime = restartTime;
        this.downloadTime = downloadTime;
    }

    /**
     * A copy with the given values; a set bit i of keep keeps the context's own value of the i-th
     * given one (isChecking, isUpdateAvailable, isUpdatePending, isDownloading, isRestarting,
     * downloadProgress, latestManifest, downloadedManifest, rollback, checkError, downloadError,
     * lastCheckForUpdateTime, restartTime, downloadTime). The sequence counts one more event.
     */
    public static StateContext copy(StateContext c, boolean isChecking, boolean isUpdateAvailable, boolean isUpdatePending, boolean isDownloading, boolean isRestarting, double downloadProgress, Object latestManifest, Object downloadedManifest, Object rollback, Object checkError, Object downloadError, Date lastCheckForUpdateTime, Date restartTime, Date downloadTime, int keep) {
        // isStartupProcedureRunning and restartCount always come from c, and the sequence is
        // always c's plus one. Each other field takes c's value when its bit of keep is set, and
        // the argument otherwise. Bit 32 is downloadProgress and bits 64 through 1024 are the
        // manifests, rollback and errors, so the masks below don't follow the order of the
        // constructor's parameters. For example, keep = 16382 sets every bit but bit 1, so only
        // isChecking takes the new argument and every other field is c's own.
        return new StateContext(c.isStartupProcedureRunning,
                (keep & 1) != 0 ? c.isChecking : isChecking,
                (keep & 2) != 0 ? c.isUpdateAvailable : isUpdateAvailable,
                (keep & 4) != 0 ? c.isUpdatePending : isUpdatePending,
                (keep & 8) != 0 ? c.isDownloading : isDownloading,
                (keep & 16) != 0 ? c.isRestarting : isRestarting,
                c.eventSequence + 1,
                (keep & 64) != 0 ? c.latestManifest : latestManifest,
                (keep & 128) != 0 ? c.downloadedManifest : downloadedManifest,
                (keep & 256) != 0 ? c.rollback : rollback,
                (keep & 512) != 0 ? c.checkError : checkError,
                (keep & 1024) != 0 ? c.downloadError : downloadError,
                (keep & 32) != 0 ? c.downloadProgress : downloadProgress,
                (keep & 2048) != 0 ? c.lastCheckForUpdateTime : lastCheckForUpdateTime,
                c.restartCount,
                (keep & 4096) != 0 ? c.restartTime : restartTime,
                (keep & 8192) != 0 ? c.downloadTime : downloadTime);
    }

    /**
     * Only the six flags, the sequence (under the key "sequenceNumber"), downloadProgress and
     * restartCount are exported. The manifests, rollback, errors and dates are left out.
     * LinkedHashMap keeps the keys in the order they are put.
     */
    public LinkedHashMap toMap() {
        LinkedHashMap map = new LinkedHashMap();
        map.put("isStartupProcedureRunning", isStartupProcedureRunning);
        map.put("isChecking", isChecking);
        map.put("isUpdateAvailable", isUpdateAvailable);
        map.put("isUpdatePending", isUpdatePending);
        map.put("isDownloading", isDownloading);
        map.put("isRestarting", isRestarting);
        map.put("sequenceNumber", eventSequence);
        map.put("downloadProgress", downloadProgress);
        map.put("restartCount", restartCount);
        return map;
    }
}

/*
 * Records a cancel request for one capture and runs the follow-up on a single background thread,
 * under a foreground notification. Each start is keyed by owner, revision and capture id. The
 * request tracker skips keys already being handled and releases a key back to a start id, either
 * when the inbox step fails or when stopRequest is called.
 */
package ai.belnovo.capture

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.concurrent.Executors
import unnamed.CaptureKey
import unnamed.CaptureModule
import unnamed.CaptureNotifications
import unnamed.CaptureOwner
import unnamed.RequestTracker
import unnamed.TaskRunnable2

class CaptureCancelService : Service() {
    private val executor = Executors.newSingleThreadExecutor()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    private val requestTracker = RequestTracker(5)
    @Volatile
    @JvmField
    var destroyed = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The service goes foreground before any other work, so the start is covered even when the
        // inbox step fails and returns early.
        startForeground(
            48007,
            CaptureNotifications.instance.buildNotification(this, "Cancelling screenshot…"),
        )
        val owner = CaptureOwner(intent?.getStringExtra("owner").orEmpty(), intent?.getStringExtra("revision").orEmpty())
        val actionId = intent?.getStringExtra("capture").orEmpty()
        val key = CaptureKey(owner, actionId)
        requestTracker.lastStartId = startId
        // A key that is already being handled returns START_REDELIVER_INTENT without queuing a
        // second run.
        if (!requestTracker.keys.add(key)) return START_REDELIVER_INTENT
        try {
            val inbox = CaptureModule.variantTwo.getInbox(this)
            inbox.checkAccount(owner)
            // With resume set, the capture must already be in the cancel-requested list, or check
            // throws. Without it, a new cancel is recorded, with progressRevision defaulting to
            // -1.
            if (intent?.getBooleanExtra("resume", false) == true) {
                check(actionId in inbox.listCancelRequestedIds(owner))
            } else {
                inbox.requestCancel(owner, actionId, intent?.getLongExtra("progressRevision", -1L) ?: -1L)
            }
        } catch (_: Exception) {
            // release gives the start id for this key, or null, so only this start is stopped
            // before the service reports START_NOT_STICKY.
            requestTracker.release(key)?.let(::stopSelf)
            return START_NOT_STICKY
        }
        CaptureNotifications.instance.notifyProgress(this, "Cancelling screenshot…", actionId)
        executor.execute(TaskRunnable2(this, owner, actionId, key, 4))
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        destroyed = true
        executor.shutdownNow()
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        stopSelf()
    }

    companion object {
        /**
         * This does nothing after onDestroy. Otherwise it frees the key and calls
         * stopSelf(startId), which stops the service only when that id is the most recent start.
         */
        @JvmStatic
        fun stopRequest(service: CaptureCancelService, key: CaptureKey) {
            if (service.destroyed) return
            val startId = service.requestTracker.release(key) ?: return
            service.stopSelf(startId)
        }
    }
}

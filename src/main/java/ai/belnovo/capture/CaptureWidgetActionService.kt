/*
 * Checks an existing widget attempt, or records a widget decision, for one capture, then queues
 * the follow-up on a single background thread under a foreground notification. The inbox step runs
 * before deduplication, so a failed step never touches a real key. A successful step is keyed by
 * the capture that the inbox returns, not by the capture extra.
 */
package ai.belnovo.capture

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.concurrent.Executors
import unnamed.ActionTaskRunnable
import unnamed.CaptureKey
import unnamed.CaptureModule
import unnamed.CaptureNotifications
import unnamed.CaptureOwner
import unnamed.RequestTracker

class CaptureWidgetActionService : Service() {
    private val executor = Executors.newSingleThreadExecutor()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    private val requestTracker = RequestTracker(5)
    @Volatile
    @JvmField
    var destroyed = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(
            48006,
            CaptureNotifications.instance.buildNotification(this, "Checking screenshot action…"),
        )
        val owner = CaptureOwner(intent?.getStringExtra("owner").orEmpty(), intent?.getStringExtra("revision").orEmpty())
        val actionId = intent?.getStringExtra("capture").orEmpty()
        val result = runCatching {
            val inbox = CaptureModule.variantTwo.getInbox(this)
            inbox.checkAccount(owner)
            val attemptId = intent?.getStringExtra("attempt")
            // With an attempt id, the existing attempt must be found. Otherwise the widget and
            // decision extras are required, and a new decision is recorded with progressRevision
            // defaulting to -1.
            if (attemptId != null) {
                requireNotNull(inbox.findWidgetAttempt(owner, actionId, attemptId))
            } else {
                inbox.recordDecision(owner, actionId, requireNotNull(intent?.getStringExtra("widget")), requireNotNull(intent?.getStringExtra("decision")), intent?.getLongExtra("progressRevision", -1L) ?: -1L)
            }
        }
        if (result.isFailure) {
            // Track a per-start placeholder key so this start id is released immediately.
            val key = CaptureKey(owner, "invalid:$startId")
            requestTracker.lastStartId = startId
            requestTracker.keys.add(key)
            requestTracker.release(key)?.let(::stopSelf)
            return START_NOT_STICKY
        }
        val pending = result.getOrThrow()
        // Deduplication uses pending.capture, while the progress notification below still uses the
        // actionId extra.
        val key = CaptureKey(owner, pending.capture)
        requestTracker.lastStartId = startId
        if (!requestTracker.keys.add(key)) return START_REDELIVER_INTENT
        CaptureNotifications.instance.notifyProgress(this, "Checking screenshot action…", actionId)
        executor.execute(ActionTaskRunnable(this, owner, pending, actionId, key, 1))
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
        @JvmStatic
        fun stopRequest(service: CaptureWidgetActionService, key: CaptureKey) {
            // Calls after onDestroy are ignored. Otherwise the key's start id is released and
            // passed to stopSelf.
            if (service.destroyed) return
            val startId = service.requestTracker.release(key) ?: return
            service.stopSelf(startId)
        }
    }
}

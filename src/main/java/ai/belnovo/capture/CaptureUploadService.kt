/*
 * Runs a screenshot upload for one capture on a single background thread, under a foreground
 * notification. Starts are keyed by owner, revision and action id, and duplicate keys are skipped.
 * stopRequest later releases a key and stops its start id, unless the service has already been
 * destroyed.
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

class CaptureUploadService : Service() {
    private val executor = Executors.newSingleThreadExecutor()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    private val requestTracker = RequestTracker(5)
    @Volatile
    @JvmField
    var destroyed = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notifications = CaptureNotifications.instance
        startForeground(
            48001,
            notifications.buildNotification(this, "Uploading screenshot…"),
        )
        val actionId = intent?.getStringExtra("action")
        val owner = CaptureOwner(intent?.getStringExtra("owner").orEmpty(), intent?.getStringExtra("revision").orEmpty())
        val key = CaptureKey(owner, actionId.orEmpty())
        requestTracker.lastStartId = startId
        // A key that is already queued returns without starting a second run.
        if (!requestTracker.keys.add(key)) return START_REDELIVER_INTENT
        // A retry first requeues the failed entry. A missing action id makes requireNotNull throw,
        // and the catch then stops this start and returns START_NOT_STICKY.
        if (intent?.getBooleanExtra("retry", false) == true) {
            try {
                CaptureModule.variantTwo.getInbox(this).requeueFailed(owner, requireNotNull(actionId), intent.getLongExtra("progressRevision", -1L))
            } catch (_: Exception) {
                requestTracker.release(key)?.let(::stopSelf)
                return START_NOT_STICKY
            }
            notifications.notifyProgress(this, "Retrying screenshot upload…", actionId)
        }
        // Without retry, the work is queued directly. actionId may be null here, while the key
        // uses an empty string in its place.
        executor.execute(TaskRunnable2(this, actionId, owner, key, 6))
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        destroyed = true
        executor.shutdownNow()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_ID: Int = 0

        @JvmStatic
        fun stopRequest(service: CaptureUploadService, key: CaptureKey) {
            // Releasing after destruction is skipped. Otherwise stopSelf(startId) stops the
            // service only when no later start is pending.
            if (service.destroyed) return
            val startId = service.requestTracker.release(key) ?: return
            service.stopSelf(startId)
        }
    }
}

/*
 * Watches the progress of one capture action per start and keeps its notification current. Each
 * start stores a ProgressTask in tasks under its key, posts a five-minute timeout on the main
 * thread and schedules an immediate check on a two-thread scheduler. scheduleCheck and cancelTask
 * act only on the exact task instance stored for a key. This means a replaced or removed task
 * cannot reschedule itself or release its key a second time.
 */
package ai.belnovo.capture

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import unnamed.AnimationEndRunnable
import unnamed.CaptureAssistantModule
import unnamed.CaptureKey
import unnamed.CaptureModule
import unnamed.CaptureNotifications
import unnamed.CaptureOwner
import unnamed.DispatchRunnable3
import unnamed.ProgressTask
import unnamed.RequestTracker
import unnamed.CaptureActionStatus

class CaptureProgressService : Service() {
    private val scheduler = Executors.newScheduledThreadPool(2)
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    private val requestTracker = RequestTracker(5)
    @JvmField
    val tasks = linkedMapOf<CaptureKey, ProgressTask>()
    @Volatile
    @JvmField
    var destroyed = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(
            48005,
            CaptureNotifications.instance.buildNotification(this, "Checking screenshot tasks…"),
        )
        val owner = CaptureOwner(intent?.getStringExtra("owner").orEmpty(), intent?.getStringExtra("revision").orEmpty())
        val key = CaptureKey(owner, intent?.getStringExtra("action").orEmpty())
        requestTracker.lastStartId = startId
        if (!requestTracker.keys.add(key)) return START_REDELIVER_INTENT

        val task = ProgressTask(key)
        tasks[key] = task
        val timeout = AnimationEndRunnable(this, key, task, 10)
        task.runnable = timeout
        // The delay is 5 * 60 * 1000 = 300000 ms. The runnable is kept on the task so that
        // cancelTask can remove it.
        mainHandler.postDelayed(timeout, 5 * 60 * 1000L)
        scheduleCheck(task, 0L)
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        destroyed = true
        for (task in tasks.values) {
            task.cancelled = true
            task.future?.cancel(true)
        }
        tasks.clear()
        scheduler.shutdownNow()
        // Passing null removes every pending main-thread callback, including all task timeouts.
        mainHandler.removeCallbacksAndMessages(null)
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        stopSelf()
    }

    fun scheduleCheck(task: ProgressTask, delayMs: Long) {
        // This is an identity check: a task that was cancelled, or replaced by a newer start with
        // the same key, schedules nothing.
        if (destroyed || tasks[task.key] !== task) return
        task.future = scheduler.schedule(
            DispatchRunnable3(this, 25, task),
            delayMs,
            TimeUnit.MILLISECONDS,
        )
    }

    fun updateNotification(task: ProgressTask, text: String, stage: String?) {
        synchronized(CaptureModule.variantTwo.getInbox(this)) {
            // check throws IllegalStateException once the service or the task is finished, so no
            // notification is posted for it.
            check(!destroyed && !task.cancelled)
            CaptureModule.variantTwo.getInbox(this).checkAccount(task.key.owner)
            // single throws unless exactly one entry has this action id.
            val entry = (CaptureModule.variantTwo.getInbox(this).listEntries(task.key.owner.ownerId) as List<org.json.JSONObject>).single {
                it.getString("action_id") == task.key.actionId
            }
            val entryStage = entry.optString("stage", "analyzing")
            val state = CaptureActionStatus(task.key.actionId, if (entry.isNull("task_id")) null else entry.getString("task_id"), entryStage, null)
            // A terminal state, or a caller stage that differs from the stored stage, shows the
            // state's own message. For example, stage "uploading" against a stored "analyzing"
            // shows state.message() instead of text.
            val displayText = if (state.isTerminal() || (stage != null && stage != entryStage)) {
                state.message()
            } else {
                text
            }
            // Only repost the notification when something visible has changed.
            val signature = "${CaptureAssistantModule.parseTask(entry).title}|$displayText|${entry.optLong("progress_revision", 0L)}|${entry.optJSONObject("widget_attempts")}"
            if (task.signature != signature) {
                CaptureNotifications.instance.notifyProgress(this, displayText, task.key.actionId)
                task.signature = signature
            }
        }
    }

    fun cancelTask(task: ProgressTask) {
        if (tasks[task.key] !== task) return
        task.cancelled = true
        // cancel(true) interrupts a check that is already running, and removing the timeout
        // callback keeps it from firing later.
        task.future?.cancel(true)
        task.runnable?.let { mainHandler.removeCallbacks(it) }
        tasks.remove(task.key)
        // This releases the key and stops only the start id that the key maps to.
        requestTracker.release(task.key)?.let(::stopSelf)
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}

/*
 * Shows a floating, draggable screenshot button over other apps, while running as a foreground
 * service with a stop action in its notification. onCreate publishes the instance and a fresh
 * session id and starts watching the overlay app-op. onStartCommand checks overlay permission,
 * goes foreground and adds the button window. onDestroy removes the window, clears the shared
 * fields and also stops ProjectionCaptureService. The companion fields expose whether the button
 * is on screen and which session is current.
 */
package ai.belnovo.capture

import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.belnovo.agent.android.R
import java.util.UUID
import unnamed.AlertWindowWatcher
import unnamed.AssetFragment
import unnamed.AutoHideRunnable
import unnamed.DisplayUtils
import unnamed.DragTouchListener
import unnamed.FloatHolder
import unnamed.NotificationAction
import unnamed.NotificationBuilder
import unnamed.OverlayClickListener
import unnamed.OverlayPolicy
import unnamed.RecordingResult
import unnamed.ValueHolder

class FloatingCaptureService : Service() {
    private lateinit var windows: WindowManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var overlay: FrameLayout? = null
    private var animationView: AssetFragment? = null
    private var overlayParams: WindowManager.LayoutParams? = null
    /**
     * This is public so that code outside the class can set it; removeOverlay cancels it.
     */
    var animator: ValueAnimator? = null
    /**
     * While this is true, onStartCommand skips showOverlay. showOverlay resets it to false.
     */
    var overlayPending = false
    private val autoHideTask = AutoHideRunnable(this, 0)
    private val alertWindowWatcher = AlertWindowWatcher(this)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windows = getSystemService(WindowManager::class.java)!!
        instance = this
        sessionId = UUID.randomUUID().toString()
        // A failure to register the app-op watcher is swallowed, so the service still starts.
        runCatching {
            getSystemService(AppOpsManager::class.java)!!.startWatchingMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                packageName,
                alertWindowWatcher,
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stop action in the notification delivers this action back to the service.
        if (intent?.action == "stop") {
            stopSelf()
            return START_NOT_STICKY
        }
        return try {
            // check throws when overlay permission is missing, and the catch below turns that into
            // stopSelf.
            check(Settings.canDrawOverlays(this))
            OverlayPolicy.prepare(this)
            // This targets this same service with action "stop". FLAG_UPDATE_CURRENT refreshes any
            // existing PendingIntent with the same request code.
            val stopIntent = PendingIntent.getService(
                this,
                48003,
                Intent(this, FloatingCaptureService::class.java).setAction("stop"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notification = NotificationBuilder(this, "belnovo_screenshot_capture").apply {
                this.notification.icon = android.R.drawable.ic_menu_camera
                contentTitle = NotificationBuilder.textOf("Belnovo!")
                contentText = NotificationBuilder.textOf("Floating screenshot button enabled")
                setFlag(Notification.FLAG_ONGOING_EVENT, true)
                setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
                actions.add(
                    NotificationAction(
                        android.R.drawable.ic_menu_close_clear_cancel,
                        "Stop floating button",
                        stopIntent,
                    )
                )
            }.build()
            // Android 14 and later are given the special-use type explicitly. Older releases use
            // the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    48003,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                )
            } else {
                startForeground(48003, notification)
            }
            // A new session id is generated only when none is set, so an existing one survives
            // repeated starts.
            if (sessionId == null) sessionId = UUID.randomUUID().toString()
            if (!overlayPending) showOverlay()
            // START_NOT_STICKY means the system does not recreate the service after it is killed.
            START_NOT_STICKY
        } catch (_: Exception) {
            stopSelf()
            START_NOT_STICKY
        }
    }

    override fun onDestroy() {
        runCatching {
            getSystemService(AppOpsManager::class.java)!!.stopWatchingMode(alertWindowWatcher)
        }
        // The shared fields are cleared only if no newer instance has replaced this one.
        if (instance === this) {
            instance = null
            sessionId = null
        }
        removeOverlay()
        mainHandler.removeCallbacksAndMessages(null)
        stopService(Intent(this, ProjectionCaptureService::class.java))
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    private fun showOverlay() {
        overlayPending = false
        // Returning early here means repeated starts never add a second window.
        if (overlay != null) return
        if (!Settings.canDrawOverlays(this)) {
            stopSelf()
            return
        }
        // dp scales by screen density before calling DisplayUtils.toPx. At density 2.0, dp(64)
        // passes 128.0.
        val size = dp(64)
        val root = FrameLayout(this).apply {
            contentDescription = "Take screenshot with Belnovo!"
            isClickable = true
            isFocusable = true
            elevation = dp(8).toFloat()
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFF1C1C1C.toInt())
                setStroke(dp(2), 0xFFD6FE51.toInt())
            }
            setOnClickListener(OverlayClickListener(5, this@FloatingCaptureService))
        }
        val icon = AssetFragment(this).apply {
            setAnimation(R.raw.belnovo_capture_thinking)
            repeatCount = ValueAnimator.INFINITE
            speed = 0.85f
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        root.addView(icon, FrameLayout.LayoutParams(dp(46), dp(46), Gravity.CENTER))

        // TYPE_APPLICATION_OVERLAY draws above other apps. NOT_TOUCH_MODAL sends touches outside
        // the button to the windows below, NOT_FOCUSABLE leaves key input with the app underneath,
        // and LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        val params = WindowManager.LayoutParams(
            size,
            size,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT,
        ).apply {
            // With END gravity, x is measured from the end edge, so the button starts 16 dp in
            // from that edge and is vertically centred.
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
            x = dp(16)
        }
        // These holders are created fresh for each overlay and handed to DragTouchListener
        // together with the same params object that addView receives.
        val initialRawX = FloatHolder()
        val initialRawY = FloatHolder()
        val initialX = ValueHolder()
        val initialY = ValueHolder()
        val hasDragged = RecordingResult()
        root.setOnTouchListener(
            DragTouchListener(
                this,
                initialRawX,
                initialRawY,
                initialX,
                params,
                initialY,
                hasDragged,
                root,
            )
        )
        // The fields are assigned only after addView succeeds. A failed add therefore records no
        // overlay and stops the service.
        try {
            windows.addView(root, params)
            overlay = root
            animationView = icon
            overlayParams = params
            overlayShown = true
            icon.playAnimation()
            // autoHideTask runs 3000 ms after the button appears, unless removeOverlay removes it
            // first.
            mainHandler.postDelayed(autoHideTask, 3000L)
        } catch (_: Exception) {
            overlayShown = false
            stopSelf()
        }
    }

    private fun removeOverlay() {
        // Every step here tolerates a missing overlay, so this can run when nothing is shown.
        // Failures from removeView are ignored.
        mainHandler.removeCallbacks(autoHideTask)
        animator?.cancel()
        animationView?.cancelAnimation()
        overlay?.let {
            runCatching { windows.removeView(it) }
        }
        overlay = null
        animationView = null
        overlayParams = null
        overlayShown = false
    }

    private fun dp(value: Int): Int = DisplayUtils.toPx(value * resources.displayMetrics.density)

    companion object {
        // These fields are volatile so that reads on other threads see the latest write.
        @Volatile
        var overlayShown = false

        @Volatile
        var sessionId: String? = null

        // This is set in onCreate and cleared in onDestroy, but only while it still points to that
        // instance.
        var instance: FloatingCaptureService? = null
    }
}

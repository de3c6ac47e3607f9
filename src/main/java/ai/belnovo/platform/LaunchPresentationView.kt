/*
 * Shows the launch splash and sends onFinished once when it ends. If the current activity already
 * has a window in WindowRegistry, no splash view is created. The view then listens for that
 * window's finish callback instead. Listening needs both animate set to true and the view
 * attached, in either order. Finishing releases the registry window when the view uses one.
 */
package ai.belnovo.platform

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import unnamed.AppContext
import unnamed.EventDispatcher
import unnamed.HostActivity
import unnamed.PlatformView
import unnamed.SplashView
import unnamed.WindowRegistry

/** Shows the launch splash and reports when the launch presentation has finished. */
internal class LaunchPresentationView(
  context: Context,
  appContext: AppContext,
) : PlatformView(context, appContext) {
  override val shouldUseAndroidLayout = true
  private val onFinished by EventDispatcher()
  private val activity = appContext.currentActivity as? HostActivity
    ?: error("Launch presentation requires the React Activity")
  /**
   * Checked once at construction, which fixes which of the two paths this view uses.
   */
  private val windowOwned =
    activity in WindowRegistry.windows
  private val splashView = if (windowOwned) {
    null
  } else {
    SplashView(context, activity)
  }

  private var animate = false
  private var delivered = false
  private var unsubscribe: (() -> Unit)? = null

  init {
    setBackgroundColor(Color.BLACK)
    splashView?.let { splash ->
      splash.setOnFinished { finish() }
      addView(splash, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
  }

  fun setAnimate(value: Boolean) {
    animate = value
    splashView?.setAnimate(value)
    if (!value) {
      unsubscribe?.invoke()
      unsubscribe = null
      return
    }
    listen()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    listen()
  }

  override fun onDetachedFromWindow() {
    unsubscribe?.invoke()
    unsubscribe = null
    super.onDetachedFromWindow()
  }

  private fun listen() {
    // A non-null unsubscribe means a listener is already registered, so repeated calls never add a
    // second one.
    if (!windowOwned || !animate || !isAttachedToWindow || delivered || unsubscribe != null) {
      return
    }
    val window = WindowRegistry.windows[activity]
      ?: error("Native launch window is unavailable")
    val token = Any()
    window.listeners[token] = { finish() }
    // Posted after registering, so the listener is in place before deliverIfReady runs.
    window.handler.post { window.deliverIfReady() }
    unsubscribe = { window.listeners.remove(token) }
  }

  private fun finish() {
    // The delivered flag makes onFinished one-shot, even if both callbacks fire or animate is
    // toggled again.
    if (!animate || !isAttachedToWindow || delivered) return
    delivered = true
    onFinished(mapOf())
    if (windowOwned) WindowRegistry.release(activity)
  }

  companion object {
    /** Dismisses every native launch window still shown. */
    fun dismissLaunchWindow() {
      // Iterates a copy of the keys, so release can change the map during the loop.
      for (activity in WindowRegistry.windows.keys.toList()) WindowRegistry.release(activity)
    }
  }
}

package unnamed

import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap

/**
 * The native launch windows, one per host activity that shows one. A launch presentation view of
 * such an activity lets the window drive the splash and listens for it to finish.
 */
object WindowRegistry {
  @JvmField
  val windows = WeakHashMap<HostActivity, LaunchWindow>()

  /** Dismisses the activity's launch window: its listeners are told the presentation finished. */
  @JvmStatic
  fun release(activity: HostActivity) {
    val window = windows.remove(activity) ?: return
    window.ready = true
    window.deliverIfReady()
    window.listeners.clear()
  }
}

/** A launch window: its listeners hear once that the launch presentation has finished. */
class LaunchWindow {
  val handler = Handler(Looper.getMainLooper())
  val listeners = LinkedHashMap<Any, () -> Unit>()
  var ready = false

  fun deliverIfReady() {
    if (!ready) return
    for (listener in listeners.values.toList()) listener()
  }
}

package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import com.facebook.react.bridge.ReactApplicationContext

/** The confirm haptic, performed by the current activity's window. */
object ConfirmHapticController {
  /** False when there is no activity or window to perform it. */
  fun perform(context: ReactApplicationContext): Boolean {
    val decorView = context.currentActivity?.window?.decorView ?: return false
    // CONFIRM exists from API 30 on; earlier versions use the virtual key tick.
    return decorView.performHapticFeedback(
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.VIRTUAL_KEY,
    )
  }
}

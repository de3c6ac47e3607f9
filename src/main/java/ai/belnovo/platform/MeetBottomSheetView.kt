/*
 * Wraps a MaterialBottomSheet that fills this view. Lock and top-inset settings pass straight
 * through to it, and its dismiss requests go out as an empty onDismissRequest event.
 */
package ai.belnovo.platform

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import unnamed.AppContext
import unnamed.EventDispatcher
import unnamed.MaterialBottomSheet
import unnamed.PlatformView

/** Hosts the native material bottom sheet and forwards its dismiss requests. */
@SuppressLint("ViewConstructor")
class MeetBottomSheetView(
  context: Context,
  appContext: AppContext,
) : PlatformView(context, appContext) {
  override val shouldUseAndroidLayout = true
  private val onDismissRequest by EventDispatcher()
  internal val material = MaterialBottomSheet(context)

  init {
    // The sheet only asks to be dismissed, and the listener of this event decides what happens.
    material.setOnDismissRequest { onDismissRequest(mapOf()) }
    addView(material, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
  }

  fun setLocked(value: Boolean) {
    material.setLocked(value)
  }

  fun setTopInset(value: Double) {
    material.setTopInset(value)
  }
}

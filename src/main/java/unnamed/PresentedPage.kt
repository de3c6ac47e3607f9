package unnamed

import android.app.Dialog
import android.util.Log

/** A page or dialog that WebKit shows over an activity, under its slot's name. */
class PresentedPage(val slot: String, val dialog: Dialog) {
  /** Dismisses the page; the reason is logged under WebKit's tag. */
  fun close(reason: String) {
    Log.i("WebKit", "$slot closed: $reason")
    dialog.setOnDismissListener(null)
    dialog.dismiss()
  }
}

package unnamed

import android.app.Activity
import android.app.Dialog

/**
 * A legal page that the module opened under a page id, over the activity it holds: shown by
 * show(kind, url), closed by dismiss() or clear(), and on close it runs onClose.
 */
class AppContextHolder(
  private val activity: Activity,
  private val onClose: () -> Any?,
  private val listener: (Any?, Any?) -> Any?,
) {
  private var dialog: Dialog? = null

  fun show(kind: String, url: String) {
    val page = WebKit.webPage(activity, null, url) { message -> listener(kind, message) }
    page.setOnDismissListener {
      dialog = null
      onClose()
    }
    dialog = page
    page.show()
    listener(kind, null)
  }

  fun dismiss() {
    val page = dialog
    if (page != null) {
      page.dismiss()
    } else {
      onClose()
    }
  }

  fun clear() = dismiss()
}

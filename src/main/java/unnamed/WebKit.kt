/*
 * Shows web pages and a delete-confirmation dialog over an activity, keeping each shown Dialog in
 * a named slot for that activity. present closes whatever a slot held, stores the new page and
 * shows it. The close helpers remove a slot's page and close it with a reason. A lifecycle
 * callback is registered on first use and closes all of an activity's pages when that activity is
 * destroyed. webPage builds the full-screen page: an optional title bar above a WebView, with a
 * centered spinner that hides once loading finishes or the main document fails.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.belnovo.agent.android.R
import java.util.WeakHashMap

/**
 * The app's web pages and confirmation dialogs over the current activity: the login agreement,
 * the legal pages and the calendar delete confirmation. Each has one slot per activity; opening a
 * slot again replaces its page, and a close names its reason.
 */
object WebKit {
  /**
   * The slots of each activity, keyed weakly by activity and kept in insertion order.
   */
  private val pages = WeakHashMap<Activity, MutableMap<String, PresentedPage>>()
  /**
   * Set when the lifecycle callback is registered. The callback goes on the first activity's
   * application and from then on hears about every activity of that application.
   */
  private var watching = false

  private fun watchDestroy(activity: Activity) {
    if (watching) return
    watching = true
    activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(a: Activity, state: Bundle?) {}
      override fun onActivityStarted(a: Activity) {}
      override fun onActivityResumed(a: Activity) {}
      override fun onActivityPaused(a: Activity) {}
      override fun onActivityStopped(a: Activity) {}
      override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
      override fun onActivityDestroyed(a: Activity) {
        // The activity's map is detached and its pages are copied to a list first, so removals
        // from that map while pages close do not disturb this loop.
        pages.remove(a)?.values?.toList()?.forEach { it.close("destroyed") }
      }
    })
  }

  fun openLoginAgreement(activity: Activity, request: LoginAgreementRequest, listener: (String) -> Unit) {
    // The agreement page has no title bar.
    present(activity, "agreement", webPage(activity, null, request.url, listener))
  }

  fun closeLoginAgreement(activity: Activity, reason: String) = close(activity, "agreement", reason)

  fun openLegalPage(activity: Activity, request: LegalPageRequest, listener: (String) -> Unit) {
    // Each legal kind gets its own slot, so pages of different kinds can be open together, while
    // opening the same kind again replaces it.
    present(activity, "legal:" + request.kind.rawValue, webPage(activity, request.title, request.sourceUrl, listener))
  }

  fun closeLegalPage(activity: Activity, reason: String) {
    // The close does not name a kind, so every legal slot is tried, and close skips slots that are
    // empty.
    for (kind in LegalKind.entries) close(activity, "legal:" + kind.rawValue, reason)
  }

  fun openCalendarDeleteConfirmation(activity: Activity, request: CalendarDeleteConfirmationRequest, animate: Boolean) {
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    fun dp(value: Int) = ImportStaging.calendarDp(activity, value)
    val layout = LinearLayout(activity)
    layout.orientation = LinearLayout.VERTICAL
    layout.setPadding(dp(16), dp(20), dp(16), dp(8))
    layout.background = GradientDrawable().apply {
      setColor(Color.rgb(26, 26, 26))
      cornerRadius = dp(16).toFloat()
    }
    layout.addView(ImportStaging.calendarText(activity, "Delete Event", 16, Color.WHITE, R.font.ag_manrope_semibold))
    layout.addView(
      ImportStaging.calendarText(activity, "Are you sure you want to delete this event? This action cannot be undone.", 13,
        Color.argb(153, 255, 255, 255), R.font.ag_manrope_medium),
    )
    val buttons = LinearLayout(activity)
    // Both buttons close the same slot. The reason each passes, cancel or delete, is what the
    // page's close receives.
    for ((label, reason, color) in listOf(Triple("Cancel", "cancel", Color.WHITE), Triple("Delete", "delete", Color.rgb(255, 93, 98)))) {
      val button = ImportStaging.calendarButton(activity, label, color)
      button.setOnClickListener { close(activity, "calendarDelete", reason) }
      // A width of 0 with weight 1 splits the row evenly between the two buttons.
      buttons.addView(button, LinearLayout.LayoutParams(0, dp(48), 1f))
    }
    layout.addView(buttons, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    dialog.setContentView(layout)
    // A transparent window background lets the rounded corners of the drawable show.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Without animation the dialog appears and goes at once.
    if (!animate) dialog.window?.setWindowAnimations(0)
    present(activity, "calendarDelete", dialog)
  }

  fun closeCalendarDeleteConfirmation(activity: Activity, reason: String) = close(activity, "calendarDelete", reason)

  private fun present(activity: Activity, slot: String, dialog: Dialog) {
    // check throws IllegalStateException before a dialog is shown on a finishing or destroyed
    // activity.
    check(!activity.isFinishing && !activity.isDestroyed) { "The activity cannot show a page." }
    watchDestroy(activity)
    val slots = pages.getOrPut(activity) { LinkedHashMap() }
    // The old page leaves the map before it closes, and the new page takes the slot right after.
    slots.remove(slot)?.close("replaced")
    val page = PresentedPage(slot, dialog)
    slots[slot] = page
    // Back or an outside touch closes the page too.
    dialog.setOnDismissListener {
      // The identity check stops a dismissal of a replaced page from removing the page that now
      // holds the slot.
      if (slots[slot] === page) slots.remove(slot)
      Log.i("WebKit", "$slot closed: dismissed")
    }
    dialog.show()
    Log.i("WebKit", "$slot shown")
  }

  private fun close(activity: Activity, slot: String, reason: String) {
    // If the activity has no map or the slot is empty, nothing happens.
    pages[activity]?.remove(slot)?.close(reason)
  }

  /** A full-screen page with an optional title bar; a failed load of the page itself reports its message. */
  fun webPage(activity: Activity, title: String?, url: String, listener: (String) -> Unit): Dialog {
    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val layout = LinearLayout(activity)
    layout.orientation = LinearLayout.VERTICAL
    layout.setBackgroundColor(Color.rgb(18, 18, 17))
    if (title != null) {
      val bar = text(activity, title, 17f, Color.WHITE)
      bar.typeface = Typeface.DEFAULT_BOLD
      bar.gravity = Gravity.CENTER
      // 14 dp converted to pixels with the display density; at density 2.0 the padding is 28 px.
      val padding = Math.round(14 * activity.resources.displayMetrics.density)
      bar.setPadding(padding, padding, padding, padding)
      layout.addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }
    val frame = FrameLayout(activity)
    val webView = WebView(activity)
    val spinner = IndeterminateSpinnerView(activity)
    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String?) {
        spinner.visibility = android.view.View.GONE
      }

      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of subresources such as images are ignored; only a failure of the page itself
        // hides the spinner and reaches the listener.
        if (request.isForMainFrame) {
          spinner.visibility = android.view.View.GONE
          listener(error.description.toString())
        }
      }
    }
    frame.addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    // The spinner is 36 dp square and centered over the web view.
    val side = Math.round(36 * activity.resources.displayMetrics.density)
    frame.addView(spinner, FrameLayout.LayoutParams(side, side, Gravity.CENTER))
    // A height of 0 with weight 1 lets the frame fill whatever height the title bar leaves.
    layout.addView(frame, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
    dialog.setContentView(layout)
    // Loading starts while the dialog is built, before present shows it.
    webView.loadUrl(url)
    return dialog
  }

  private fun text(activity: Activity, value: String, size: Float, color: Int) = TextView(activity).apply {
    text = value
    textSize = size
    setTextColor(color)
    // Only the bottom has padding, 8 dp.
    setPadding(0, 0, 0, Math.round(8 * activity.resources.displayMetrics.density))
  }
}

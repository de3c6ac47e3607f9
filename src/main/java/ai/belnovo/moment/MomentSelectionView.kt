/*
 * Shows plain text in a scrolling, selectable white TextView that fills this view, with a hint
 * when the text is empty and a custom selection callback attached. onMeasure sizes the ScrollView
 * exactly to this view's measured size, and onLayout fills the view with it. Long text therefore
 * scrolls inside a fixed frame and does not resize the view.
 */
package ai.belnovo.moment

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import unnamed.SelectionActionCallback

class MomentSelectionView(context: Context, appContext: AppContext) :
  ExpoView(context, appContext) {
  override val shouldUseAndroidLayout: Boolean = true
  val onMoment by EventDispatcher()
  private val scroll = ScrollView(context)
  @JvmField val text = TextView(context)

  init {
    text.setTextColor(Color.WHITE)
    text.textSize = 16f
    text.setTextIsSelectable(true)
    text.isLongClickable = true
    text.setLineSpacing(resources.displayMetrics.density * 4f, 1f)
    val padding = (resources.displayMetrics.density * 16f).toInt()
    text.setPadding(padding, padding, padding, padding)
    text.hint = "Select a passage, then choose Belnovo!"
    text.customSelectionActionModeCallback = SelectionActionCallback(this, 1)
    scroll.addView(text, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    addView(scroll, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    scroll.layout(0, 0, width, height)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Runs after super so that measuredWidth and measuredHeight already hold this view's own size.
    scroll.measure(
      MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY),
    )
  }

  fun setText(value: String) {
    // An identical value is not set again, since replacing the text would clear any current
    // selection.
    if (text.text.toString() != value) text.text = value
    // Selectability is set again on every call, whether or not the text changed.
    text.setTextIsSelectable(true)
    text.isLongClickable = true
  }
}

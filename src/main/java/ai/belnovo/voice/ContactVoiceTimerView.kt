package ai.belnovo.voice

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

/**
 * The elapsed time of a contact's voice recording, in the monospaced 14-unit text that the module's
 * contactTimerMetrics measures.
 */
class ContactVoiceTimerView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  val label = TextView(context).apply {
    typeface = Typeface.MONOSPACE
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    setTextColor(Color.WHITE)
    gravity = Gravity.CENTER
  }

  init {
    gravity = Gravity.CENTER
    addView(label)
  }

  fun setText(text: String?) {
    label.text = text
  }
}

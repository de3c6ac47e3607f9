package ai.belnovo.voice

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

/** The spinner shown while a contact's voice recording gets ready. */
class ContactVoiceLoadingView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  init {
    gravity = Gravity.CENTER
    addView(
      ProgressBar(context).apply { isIndeterminate = true },
      LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT),
    )
  }
}

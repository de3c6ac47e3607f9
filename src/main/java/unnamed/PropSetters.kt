package unnamed

import ai.belnovo.voice.ContactVoiceTimerView
import android.view.View

/** The setters of the voice views' props. */
object PropSetters {
    @JvmField
    val text: (View, Any?) -> Any? = { view, value -> (view as ContactVoiceTimerView).setText(value as String?) }
}

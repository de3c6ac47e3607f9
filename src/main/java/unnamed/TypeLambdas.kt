package unnamed

import ai.belnovo.voice.ContactVoiceLoadingView
import ai.belnovo.voice.ContactVoiceTimerView
import android.widget.EditText
import android.widget.ScrollView

/**
 * The declared types of the modules' arguments and views, built on first use.
 */
object TypeLambdas {
    @JvmField
    val focusIdType: () -> TypeSpec = { Types.string }

    @JvmField
    val scrollViewType: () -> TypeSpec = { Types.of(ScrollView::class.java, false, null) }

    @JvmField
    val editTextType: () -> TypeSpec = { Types.of(EditText::class.java, false, null) }

    @JvmField
    val retireIdType: () -> TypeSpec = { Types.string }
    @JvmField
    val timerMetricsArg: () -> TypeSpec = { Types.string }

    @JvmField
    val loadingViewType: () -> TypeSpec = { Types.of(ContactVoiceLoadingView::class.java, false, null) }

    @JvmField
    val timerViewType: () -> TypeSpec = { Types.of(ContactVoiceTimerView::class.java, false, null) }

    @JvmField
    val textPropType: () -> TypeSpec = { Types.string }

    @JvmField
    val startArg: () -> TypeSpec = { Types.string }

    @JvmField
    val stopArg: () -> TypeSpec = { Types.string }

    @JvmField
    val cancelArg: () -> TypeSpec = { Types.string }

    @JvmField
    val showSettingsArg: () -> TypeSpec = { Types.string }

    @JvmField
    val closeSettingsArg: () -> TypeSpec = { Types.string }
}

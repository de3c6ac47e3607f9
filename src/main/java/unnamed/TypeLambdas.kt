package unnamed

import android.widget.EditText
import android.widget.ScrollView

/**
 * The declared types of BelnovoInvitationPresentation's arguments, built on first use.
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
}

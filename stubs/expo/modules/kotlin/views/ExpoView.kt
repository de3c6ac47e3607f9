// Stand-in for Expo's ExpoView: the base of a module's native view, made with the host's AppContext.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.LinearLayout
import expo.modules.kotlin.AppContext

open class ExpoView(context: Context, val appContext: AppContext) : LinearLayout(context) {
    /**
     * Whether the view measures and lays out its children itself. Views always do in this host,
     * where Android lays out everything; the views that ask for it still say so.
     */
    open val shouldUseAndroidLayout: Boolean = false

    val shadowNodeProxy = ShadowNodeProxy(this)
}

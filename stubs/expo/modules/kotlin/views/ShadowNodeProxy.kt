// Stand-in for Expo's ShadowNodeProxy: how a view asks the layout for its own size.
package expo.modules.kotlin.views

import android.view.View
import kotlin.math.roundToInt

class ShadowNodeProxy(val view: View) {
    /**
     * Sizes the view in density-independent units; NaN leaves that side as it is. React's layout
     * takes this size in the app; in this host Android's does, through the view's layout params.
     */
    fun setViewSize(width: Double, height: Double) {
        val params = view.layoutParams ?: return
        val density = view.resources.displayMetrics.density
        if (!width.isNaN()) params.width = (width * density).roundToInt()
        if (!height.isNaN()) params.height = (height * density).roundToInt()
        // Views ask during measure, so the new size is laid out on the next pass.
        view.post { view.layoutParams = params }
    }
}

package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * How a native view that takes children adds, counts, finds and removes them.
 */
class GroupViewSpec {
    var addChildView: Function3<ViewGroup, View, Int, Any?>? = null
    var getChildCount: Function1<ViewGroup, Int>? = null
    var getChildViewAt: Function2<ViewGroup, Int, View?>? = null
    var removeChildView: Function2<ViewGroup, View, Any?>? = null
    var removeChildViewAt: Function2<ViewGroup, Int, Any?>? = null
}

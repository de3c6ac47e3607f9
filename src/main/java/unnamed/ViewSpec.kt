package unnamed

import android.view.View

/**
 * A native view that a module registers: its class, its props and the events it sends; a view
 * that takes children also says how (groupView).
 */
class ViewSpec(val viewClass: Class<out View>, val props: Map<String, PropSpec>, val events: Set<String>) {
    var groupView: GroupViewSpec? = null

    val name: String
        get() = viewClass.simpleName
}

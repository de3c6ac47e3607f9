package unnamed

import android.view.View

/**
 * Collects one native view's props while a module's definition() runs, then builds its ViewSpec.
 */
class ViewSpecBuilder(val viewClass: Class<*>, type: TypeInfo, converters: TypeConverters) {
    val props = LinkedHashMap<String, PropSpec>()

    @Suppress("UNCHECKED_CAST")
    fun build() = ViewSpec(viewClass as Class<out View>, props, emptySet())
}

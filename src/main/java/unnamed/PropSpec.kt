package unnamed

import android.view.View

/**
 * One prop of a native view: its JavaScript value is converted, then handed to the setter.
 */
class PropSpec(val name: String, val argType: ArgType, val setter: Function2<View, Any?, Any?>) {
    fun apply(view: View, value: Any?) {
        setter.invoke(view, argType.convert(value))
    }
}

// Stand-in for Expo's ViewDefinitionBuilder: the View { } DSL, building the module core's ViewSpec.
package expo.modules.kotlin.views

import android.view.View
import android.view.ViewGroup
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import unnamed.ArgType
import unnamed.GroupViewSpec
import unnamed.PropSpec
import unnamed.TypeConverters
import unnamed.TypeInfos
import unnamed.Types
import unnamed.ViewSpec

/**
 * Only props, events and a group view can be declared in this stub, unlike Expo's View DSL, which
 * also takes view lifecycle hooks such as OnViewDestroys.
 */
class ViewDefinitionBuilder<V : View>(val viewClass: Class<V>, val converters: TypeConverters) {
    val props = LinkedHashMap<String, PropSpec>()
    val events = LinkedHashSet<String>()
    var groupView: GroupViewSpec? = null

    fun Events(vararg names: String) {
        events.addAll(names)
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified P> Prop(name: String, noinline body: (V, P) -> Unit) {
        props[name] = PropSpec(name, argType(typeOf<P>())) { view, value -> body(view as V, value as P) }
    }

    fun <P : ViewGroup> GroupView(body: GroupViewDefinitionBuilder<P>.() -> Unit) {
        groupView = GroupViewDefinitionBuilder<P>().apply(body).spec
    }

    fun argType(type: KType) = ArgType(TypeInfos.fromType(Types.of(type)), converters)

    fun build() = ViewSpec(viewClass, props, events).also { it.groupView = groupView }
}

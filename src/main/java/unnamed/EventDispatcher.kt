package unnamed

import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

/**
 * Backs a view property such as `val onFinished by EventDispatcher()`: calling the property sends
 * a view event of that name, with the body passed, to the host.
 */
class EventDispatcher<T> {
    operator fun getValue(view: ExpoView, property: KProperty<*>): MomentSink<T> = MomentSink(view, property.name)
}

/** A dispatcher whose events carry maps, for the properties that name no body type. */
fun EventDispatcher() = EventDispatcher<Map<String, Any?>>()

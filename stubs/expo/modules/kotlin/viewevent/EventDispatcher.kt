// Stand-in for Expo's view EventDispatcher: the module core's unnamed.EventDispatcher under its Expo name.
package expo.modules.kotlin.viewevent

typealias EventDispatcher<T> = unnamed.EventDispatcher<T>

/** A dispatcher whose events carry maps, for the properties that name no body type. */
fun EventDispatcher() = unnamed.EventDispatcher()

package unnamed

import expo.modules.kotlin.AppContext

/**
 * A native module: the host gives it its AppContext, then reads its definition().
 */
abstract class ExpoModuleBase {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleSpec

    /** Sends an event to the JavaScript listeners of this module. */
    fun sendEvent(name: String, body: Map<String, Any?>?) {
        appContext.emit(this, name, body)
    }
}

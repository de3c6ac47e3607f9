package unnamed

import android.hardware.SensorEvent

object SensorDefinitions {
    /**
     * Declares a sensor module's event and the startObserving/stopObserving functions that
     * JavaScript calls when its first listener comes and its last one goes. Each reading is sent
     * as the event, with the body that the handler makes of it.
     */
    @JvmStatic
    fun define(
        builder: ModuleSpecBuilder,
        module: LightSensorModule,
        sensorType: Int,
        eventName: String,
        options: Any?,
        handler: Function1<SensorEvent, Any?>
    ) {
        builder.events(eventName)
        val observer = { module.sensorState.value as SensorObserver }
        builder.asyncFunctions["startObserving"] = UntypedAsyncFunction("startObserving", arrayOf(), { _: Array<Any?> ->
            observer().start(sensorType) { event ->
                @Suppress("UNCHECKED_CAST")
                module.sendEvent(eventName, handler.invoke(event) as Map<String, Any?>)
            }
        }, 1)
        builder.asyncFunctions["stopObserving"] = UntypedAsyncFunction("stopObserving", arrayOf(), { _: Array<Any?> ->
            observer().stop()
        }, 1)
    }
}

/*
 * Defines ExpoLightSensor by passing the builder, the event name lightSensorDidUpdate and a
 * SensorHandler to SensorDefinitions, inside a trace section that finally always closes.
 */
package unnamed

import android.os.Trace

class LightSensorModule : ExpoModuleBase() {
    val sensorState = LazyValue(LazyFactory(9, this))
 
    override fun definition(): ModuleSpec {
        TraceHelper.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", LightSensorModule::class.java)
        try {
            val builder = ModuleSpecBuilder(this, false)
            builder.name = "ExpoLightSensor"
            SensorDefinitions.define(builder, this, 5, "lightSensorDidUpdate", null, SensorHandler(2, this))
            return builder.build()
        } finally {
            Trace.endSection()
        }
    }

}

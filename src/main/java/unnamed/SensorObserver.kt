/*
 * Registers for one sensor type at normal rate and forwards each reading to start's callback until
 * stop unregisters it.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Listens to one Android sensor while JavaScript observes it.
 */
class SensorObserver(context: Context) : SensorEventListener {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    var onReading: ((SensorEvent) -> Unit)? = null

    fun start(sensorType: Int, onReading: (SensorEvent) -> Unit) {
        // Without that sensor, start returns early and registers nothing.
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return
        this.onReading = onReading
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
        onReading = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The null check drops readings once stop has cleared the callback.
        onReading?.invoke(event)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}

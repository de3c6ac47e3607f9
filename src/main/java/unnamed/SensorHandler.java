package unnamed;

import android.hardware.SensorEvent;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Turn a sensor reading into the body of a sensor module's event; kind picks the sensor.
 */
public final class SensorHandler implements Function1 {
    public final int kind;
    public final Object module;

    public SensorHandler(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke(Object event) {
        // kind 2: the light sensor reports the illuminance in lux as its first value
        return Collections.singletonMap("illuminance", (double) ((SensorEvent) event).values[0]);
    }
}

/*
 * Checks that the ExpoLightSensor module forwards light readings to JavaScript only between
 * startObserving and stopObserving. start() installs a listener on the application's appContext
 * that records each event as "module.event body". The tests then feed readings to registered
 * listeners through Robolectric's shadow SensorManager.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public final class LightSensorTest {
    private final List<String> events = new ArrayList<>();

    private MainApplication start() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // The listener is a Kotlin function type seen from Java, so the lambda must return
        // kotlin.Unit.INSTANCE.
        application.appContext.setEventListener((module, event, body) -> {
            events.add(module + "." + event + " " + body);
            return kotlin.Unit.INSTANCE;
        });
        return application;
    }

    @Test
    public void readingsReachJavaScriptWhileItListens() throws Exception {
        MainApplication application = start();
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);

        // This reading is sent before observing starts, so no module listener receives the 1.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {1f}).build());
        assertNull(HostCall.run(application, "ExpoLightSensor", "startObserving").code);
        // Only this reading, 42.5, falls inside the observing window and is expected in the
        // events.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {42.5f}).build());
        assertNull(HostCall.run(application, "ExpoLightSensor", "stopObserving").code);
        // After stopObserving the listener is gone, so the 7 never reaches the events.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {7f}).build());

        assertEquals(List.of("ExpoLightSensor.lightSensorDidUpdate {illuminance=42.5}"), events);
    }

    @Test
    public void aDeviceWithoutLightSensorSendsNothing() throws Exception {
        MainApplication application = start();
        // With no light sensor added, startObserving still resolves, but no listener is registered
        // and no event is sent.
        assertNull(HostCall.run(application, "ExpoLightSensor", "startObserving").code);
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        assertEquals(0, shadowOf(sensors).getListeners().size());
        assertEquals(List.of(), events);
    }
}

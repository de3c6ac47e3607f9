package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Factories of values that modules create on first use; kind picks the factory.
 */
public final class LazyFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind 9: the light sensor observer of ExpoLightSensor
        return new SensorObserver(((LightSensorModule) this.owner).getAppContext().getApplication());
    }

    /** A value computed on first use, guarded as the mode says. */
    public static kotlin.Lazy create(LazyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}

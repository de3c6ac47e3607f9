package unnamed;

public final class ModuleLogger {
    /** The Kotlin type of a map with those key and value classes. */
    public static kotlin.reflect.KType mapOf(Class key, Class value) {
        return kotlin.jvm.internal.Reflection.typeOf(java.util.Map.class,
                kotlin.reflect.KTypeProjection.Companion.invariant(ReflectUtil.classOf(key)),
                kotlin.reflect.KTypeProjection.Companion.invariant(ReflectUtil.classOf(value)));
    }

    /**
     * An encoder's state (1 configured, 2 started, 3 paused, 4 stopping, 5 pending start, 6 pending
     * start paused, 7 pending release, 8 error, 9 released) as its case number, 0 to 8.
     */
    public static int stateCode(int state) {
        return state >= 1 && state <= 9 ? state - 1 : -1;
    }

    /** The ordinal of an enum state, as R8's switch maps read it. */
    public static int ordinalOf(Object state) {
        return ((Enum<?>) state).ordinal();
    }

    /** A recorder's state as its case number (its ordinal). */
    public static int stateOf(Object state) {
        return ordinalOf(state);
    }
}

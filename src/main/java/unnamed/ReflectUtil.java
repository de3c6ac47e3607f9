package unnamed;

import java.lang.reflect.Array;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** The shared Kotlin class resolver. */
public final class ReflectUtil {
    public static final ClassResolver factory = new ClassResolver();

    private ReflectUtil() {
    }

    /** The Kotlin type of a class. */
    public static KType classOf(Class type) {
        return Reflection.typeOf(type);
    }

    /** The Kotlin type of an array of that class. */
    public static KType arrayClassOf(Class type) {
        return Reflection.typeOf(Array.newInstance(type, 0).getClass(), KTypeProjection.Companion.invariant(Reflection.typeOf(type)));
    }
}

package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Type descriptors of plain classes, made once per class.
 */
object ClassTypes {
    private val known = ConcurrentHashMap<Class<*>, TypeSpec>()

    @JvmStatic
    fun lookup(type: Class<*>): TypeSpec? = known[type]

    @JvmStatic
    fun create(type: Class<*>, arguments: List<TypeSpec>?): TypeSpec =
        TypeSpec(type, false, arguments).also { known.putIfAbsent(type, it) }
}

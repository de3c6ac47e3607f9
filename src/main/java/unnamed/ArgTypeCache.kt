package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Argument types keyed by class and nullability.
 */
object ArgTypeCache {
    @JvmField
    val cache = ConcurrentHashMap<Pair<Class<*>, Boolean>, ArgType>()
}

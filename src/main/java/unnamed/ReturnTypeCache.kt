/*
 * Shared map from a class to its ReturnType, safe for concurrent access.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object ReturnTypeCache {
    @JvmField
    val cache = ConcurrentHashMap<Class<*>, ReturnType>()
}

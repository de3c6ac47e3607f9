package unnamed

/**
 * A value made by its factory on first access, once, under a lock.
 */
class LazyValue(factory: Function0<Any?>) : Lazy<Any?> by lazy(factory)

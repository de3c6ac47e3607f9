package unnamed

/**
 * A value made by its factory on first access, once, under a lock.
 */
class LazyValue(factory: Function0<Any?>) : Lazy<Any?> by lazy(factory) {
    /** A value of a lazy scope's storage. */
    constructor(storage: LazyStorage, factory: Function0<Any?>) : this(factory)

    operator fun invoke(): Any? = value
}

package unnamed

/**
 * A supplier of a declared type, called each time the type is needed.
 */
interface Producer : () -> Any?

package unnamed

/**
 * Makes the type arguments of generic types; GenericTypes takes its arguments as invariant.
 */
object TypeProjectionFactory

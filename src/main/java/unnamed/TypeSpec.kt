package unnamed

/**
 * A type as the module core sees it: its class, whether it takes null, and its type arguments.
 */
class TypeSpec(val type: Class<*>, val nullable: Boolean, val arguments: List<TypeSpec>?)

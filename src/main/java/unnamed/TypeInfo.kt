package unnamed

/**
 * An argument's type: its class at once, the full type (nullability, arguments) on first use.
 */
class TypeInfo(val classifier: Class<*>, provider: () -> TypeSpec) {
    val type: TypeSpec by lazy(provider)
}

package unnamed

object TypeResolver {
    /** The class that a declared type stands for. */
    @JvmStatic
    fun resolve(type: TypeSpec): Class<*> = type.type
}

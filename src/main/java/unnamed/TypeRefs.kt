package unnamed

object TypeRefs {
    /** The type of a class, null not allowed. */
    @JvmStatic
    fun simpleType(type: Class<*>) = TypeSpec(type, false, null)

    /** The type of a class, null allowed. */
    @JvmStatic
    fun wrappedType(type: Class<*>) = TypeSpec(type, true, null)
}

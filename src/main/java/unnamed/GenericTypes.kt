package unnamed

object GenericTypes {
    /** A generic type with one type argument, such as List<AudioSource>. */
    @JvmStatic
    fun parameterized(argument: Class<*>, raw: Class<*>) = TypeSpec(raw, false, listOf(TypeSpec(argument, false, null)))
}

package unnamed

/**
 * What a function hands back to JavaScript: Unit becomes null, everything else goes as it is.
 */
class ReturnType(val type: TypeSpec) {
    fun convert(value: Any?): Any? = if (value == Unit) null else value
}

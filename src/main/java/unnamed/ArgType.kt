package unnamed

/**
 * One declared argument of a module function; converts the value that JavaScript passed. One built
 * without converters takes the value as it comes.
 */
class ArgType(val info: TypeInfo, val converters: TypeConverters?) {
    fun convert(value: Any?): Any? = if (converters == null) value else converters.convert(value, info.type)
}

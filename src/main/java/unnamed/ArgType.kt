package unnamed

/**
 * One declared argument of a module function; converts the value that JavaScript passed.
 */
class ArgType(val info: TypeInfo, val converters: TypeConverters) {
    fun convert(value: Any?): Any? = converters.convert(value, info.type)
}

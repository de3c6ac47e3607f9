package unnamed

/**
 * A property that a module exposes to JavaScript: reading it runs the getter with the converted
 * arguments.
 */
class PropertySpec(
    name: String,
    args: Array<ArgType>,
    val returnType: ReturnType,
    val getter: Function1<Array<Any?>, Any?>
) : NamedSpec(name, args) {
    fun get(values: List<Any?>): Any? = returnType.convert(getter.invoke(convertArguments(values)))

    override fun call(values: List<Any?>, promise: PromiseHandle) = promise.resolve(get(values))
}

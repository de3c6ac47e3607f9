package unnamed

/**
 * A function that JavaScript calls synchronously; its body takes the converted arguments as an
 * array.
 */
class SyncFunction(
    name: String,
    arguments: Array<ArgType>,
    val returnType: ReturnType,
    val body: Function1<Array<Any?>, Any?>
) : NamedSpec(name, arguments) {
    fun call(values: List<Any?>): Any? = returnType.convert(body.invoke(convertArguments(values)))

    override fun call(values: List<Any?>, promise: PromiseHandle) = promise.resolve(call(values))
}

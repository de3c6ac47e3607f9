package unnamed

/**
 * An async function. Variant 0 bodies take the promise and settle it themselves; variant 1
 * bodies return the value that resolves it.
 */
class UntypedAsyncFunction(
    name: String,
    arguments: Array<ArgType>,
    val body: Any,
    val variant: Int
) : ModeBase(name, arguments) {
    @Suppress("UNCHECKED_CAST")
    override fun call(values: List<Any?>, promise: PromiseHandle) {
        val converted = convertArguments(values)
        if (variant == 0) {
            (body as Function2<Array<Any?>, PromiseHandle, Any?>).invoke(converted, promise)
        } else {
            val result = (body as Function1<Array<Any?>, Any?>).invoke(converted)
            promise.resolve(if (result == Unit) null else result)
        }
    }
}

package unnamed

/**
 * An async function whose body returns a primitive; variant names it (0 Boolean, 1 Double,
 * 2 Float, 3 Int, 4 String).
 */
class TypedAsyncFunction(
    name: String,
    arguments: Array<ArgType>,
    val body: Function1<Array<Any?>, Any?>,
    val flag: Boolean,
    val variant: Int
) : ModeBase(name, arguments) {
    override fun call(values: List<Any?>, promise: PromiseHandle) = promise.resolve(body.invoke(convertArguments(values)))
}

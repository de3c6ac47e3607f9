package unnamed

import expo.modules.kotlin.exception.CodedException

/**
 * A function that a module exposes to JavaScript, with its declared argument types.
 */
abstract class NamedSpec(val name: String, val arguments: Array<ArgType>) {
    /** Checks the count, then converts each value through its argument type. */
    fun convertArguments(values: List<Any?>): Array<Any?> {
        if (values.size != arguments.size) {
            throw CodedException(
                "ERR_INVALID_ARGS_NUMBER",
                "Received ${values.size} arguments, but ${arguments.size} was expected",
                null
            )
        }
        return Array(values.size) { index ->
            try {
                arguments[index].convert(values[index])
            } catch (e: IllegalArgumentException) {
                throw CodedException("ERR_ARGUMENT_CAST", "Argument $index of '$name': ${e.message}", e)
            }
        }
    }

    /** Runs the body with the converted values and settles the promise with its outcome. */
    abstract fun call(values: List<Any?>, promise: PromiseHandle)
}

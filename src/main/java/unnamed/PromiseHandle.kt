package unnamed

/**
 * The JavaScript promise of one async call; settled once, by a value or by an error code.
 */
interface PromiseHandle {
    fun resolve(value: Any?)

    fun reject(code: String, message: String?, cause: Throwable?)
}

package unnamed

/**
 * Where an async function runs: the module queue (a background thread) or Android's main thread.
 */
enum class RunMode {
    DEFAULT,
    MAIN
}

/*
 * Type 0 runs the primary task; any other value runs the secondary.
 */
package unnamed

suspend fun ComposeHost.runSuspendLambda(type: Int) {
    when (type) {
        0 -> ComposeHost.runPrimaryTask(this)
        else -> ComposeHost.runSecondaryTask(this)
    }
}

package unnamed

/**
 * A module's hook for one lifecycle event of the host.
 */
class LifecycleListener(val event: LifecycleEvent, val body: Function0<Any?>) {
    fun invoke() {
        body.invoke()
    }
}

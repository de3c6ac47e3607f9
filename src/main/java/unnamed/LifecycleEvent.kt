/*
 * Names the lifecycle moments that a LifecycleListener can be bound to.
 */
package unnamed

enum class LifecycleEvent {
    MODULE_DESTROY,
    ACTIVITY_DESTROYS,
    ON_CREATE,
    ON_DESTROY
}

package unnamed

/**
 * What a module's definition() declares: its JavaScript name, functions, events, views, lifecycle
 * hooks and properties.
 */
class ModuleSpec(
    val name: String,
    val syncFunctions: Map<String, SyncFunction>,
    val asyncFunctions: Map<String, ModeBase>,
    val eventListeners: Map<LifecycleEvent, LifecycleListener>,
    val events: Set<String>,
    val views: Map<String, ViewSpec>,
    val properties: Map<String, PropertySpec>
)

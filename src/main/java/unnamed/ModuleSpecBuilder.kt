/*
 * Gathers a module's declarations in insertion-ordered maps and sets, then build wraps them into a
 * ModuleSpec. The collections are passed by reference, so anything declared after build still
 * appears in that spec.
 */
package unnamed

/**
 * Collects a module's declarations while its definition() runs.
 */
class ModuleSpecBuilder(val module: ExpoModuleBase, val flag: Boolean) {
    var name: String? = null
    val syncFunctions = LinkedHashMap<String, SyncFunction>()
    val asyncFunctions = LinkedHashMap<String, ModeBase>()
    val eventListeners = LinkedHashMap<LifecycleEvent, LifecycleListener>()
    val eventNames = LinkedHashSet<String>()
    val views = LinkedHashMap<String, ViewSpec>()
    val properties = LinkedHashMap<String, PropertySpec>()
    val converterProvider = TypeConverters(module)

    fun events(vararg names: String) {
        // A repeated name is kept once, in the place it first appeared.
        eventNames.addAll(names)
    }

    fun registerView(view: ViewSpec) {
        // A later view with the same name replaces the earlier one.
        views[view.name] = view
    }

    /**
     * With no declared name, the module class's simple name is used.
     */
    fun build() = ModuleSpec(
        name ?: module.javaClass.simpleName,
        syncFunctions,
        asyncFunctions,
        eventListeners,
        eventNames,
        views,
        properties
    )
}

package unnamed

import expo.modules.kotlin.views.ExpoView

/** A view's event as its property hands it out: the Java callers know the function type under this name. */
interface MomentListener<T> : (T) -> Unit

/** Sends the view event to JavaScript: the name that SelectionActionCallback casts the event to. */
interface MomentDispatcher {
    fun dispatch(body: Map<String, Any?>)
}

/** Sends the view event to JavaScript: the name that ComposerEditText casts the event to. */
interface ldc {
    fun a(body: Map<String, Any?>)
}

/**
 * The event that a view property `by EventDispatcher()` returns: calling it, under any of its
 * names, sends the event of that name with its body to the host.
 */
class MomentSink<T>(val view: ExpoView, val name: String) : MomentListener<T>, MomentDispatcher, ldc {
    override fun invoke(body: T) {
        // Event bodies are maps, as every view sends them.
        @Suppress("UNCHECKED_CAST")
        view.appContext.emitViewEvent(view, name, body as Map<String, Any?>?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(body: Map<String, Any?>) = invoke(body as T)

    @Suppress("UNCHECKED_CAST")
    override fun a(body: Map<String, Any?>) = invoke(body as T)
}

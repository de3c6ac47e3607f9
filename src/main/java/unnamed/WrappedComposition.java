/*
 * Connects a composition to an Android container and drives it from lifecycle events. ON_CREATE
 * calls setContent with the stored content unless the composition is disposed, and ON_DESTROY
 * calls dispose. setContent does not compose immediately; it hands the container a ReadyListener
 * holding this object and the content. dispose performs its cleanup only once, guarded by
 * disposed: it clears the view tag, unregisters from the registry, then runs and clears the
 * container's dispose hook.
 */
package unnamed;

import com.belnovo.agent.android.R;

import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements Composition, LifecycleObserver {

    public final AndroidContainer container;
    public final ParentContext parentContext;
    public ContentFunction content;
    public boolean disposed;
    public CompositionRegistry registry;

    public WrappedComposition(AndroidContainer container, ParentContext parentContext) {
        this.container = container;
        this.parentContext = parentContext;
        content = ComposableSingletons.DEFAULT_CONTENT;
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            container.getView().setTag(R.id.wrapped_composition_tag, null);
            CompositionRegistry registry = this.registry;
            if (registry != null) {
                registry.unregister(this);
            }
            this.registry = null;
            DisposeHook disposeHook = this.container.disposeHook;
            if (disposeHook != null) {
                disposeHook.onDispose.invoke();
            }
            container.disposeHook = null;
        }
        // Runs on every call, including repeated calls after disposal.
        parentContext.release();
    }

    public final void setContent(Function2 content) {
        ReadyListener readyListener = new ReadyListener(this, 24, (ContentFunction) content);

        container.setOnReadyForComposition(readyListener);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent entry) {
        if (entry == LifecycleEvent.ON_DESTROY) {
            dispose();
            return;
        }
        if (entry == LifecycleEvent.ON_CREATE && !disposed) {
            setContent(content);
        }
    }
}

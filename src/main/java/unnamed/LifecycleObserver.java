package unnamed;

/** Observes a lifecycle's events. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}

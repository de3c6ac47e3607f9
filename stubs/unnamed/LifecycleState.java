// Stand-in for androidx.lifecycle's Lifecycle.State under the app's renamed name: the states an
// activity passes through, ordered so that a later state compares greater.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}

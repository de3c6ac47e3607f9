/*
 * A factory for mutable states whose result is typed as the ObservableValue interface.
 */
package unnamed;

/** Creates mutable states. */
public final class StateFactory {
    public static ObservableValue create(Object initial) {
        return new ObservableState(initial);
    }
}

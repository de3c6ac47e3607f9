/*
 * A factory for mutable states that returns the concrete ObservableState type.
 */
package unnamed;

/** Creates mutable states. */
public final class States {
    private States() {
    }

    public static ObservableState create(Object initial) {
        return new ObservableState(initial);
    }
}

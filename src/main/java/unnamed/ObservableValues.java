/*
 * Wraps an initial value in a new ObservableState that uses the default equality policy.
 */
package unnamed;

/** Creates observable values. */
public final class ObservableValues {
    @SuppressWarnings("unchecked")
    public static <T> ObservableValue<T> of(T initial) {
        return new ObservableState(initial);
    }
}

/*
 * Wraps one value, which may be null, as OptionalValue's present case.
 */
package unnamed;

/** A present value. */
public final class PresentValue extends OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }
}

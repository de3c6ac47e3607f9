/*
 * Adapts a ValueSupplier that returns a Number into a FloatSource. Equality and hashing follow the
 * wrapped function, not this wrapper.
 */
package unnamed;

public final class FunctionFloatAdapter implements FloatSource, DelegatingFunction {
    public final ValueSupplier function;

    @Override
    public final boolean equals(Object other) {
        // Equal to any FloatSource that also delegates to an equal function, whatever its class.
        if (other instanceof FloatSource && (other instanceof DelegatingFunction)) {
            BaseFunction functionDelegate = ((DelegatingFunction) other).getFunctionDelegate();
            return Objects2.areEqual(this.function, functionDelegate);
        } else return false;
    }

    @Override
    public final BaseFunction getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final float invoke() {
        // Throws ClassCastException when the supplier returns something that is not a Number.
        return ((Number) this.function.invoke()).floatValue();
    }

    public FunctionFloatAdapter(ValueSupplier function) {
        this.function = function;
    }
}

/*
 * Wraps a one-argument Kotlin function as a ComputedValue: compute hands the given Scope straight
 * to that function and returns its result. Equality, hashing and the string form all depend only
 * on the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ComputedValue {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object compute(Scope scope) {
        return this.compute.invoke(scope);
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals, which compares nothing but the function.
        return this.compute.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComputedValueHolder)) {
            return false;
        } else {
            ComputedValueHolder that = (ComputedValueHolder) other;
            // Two holders are equal exactly when their functions compare equal, so distinct lambda
            // instances usually make distinct holders.
            return Objects2.equal(this.compute, that.compute);
        }
    }
}

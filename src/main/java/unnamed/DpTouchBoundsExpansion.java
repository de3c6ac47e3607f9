/*
 * Stateless value describing fixed values of 10 start, 40 top, 10 end and 40 bottom with layout
 * direction awareness set to true. There are no fields, so equals, hashCode and toString all work
 * from these constants, and any two instances are equal.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Each DpValues comparison compares a constant with itself, so the result depends on the
        // instanceof check.
        return (obj instanceof DpTouchBoundsExpansion) && DpValues.areEqual(10.0f, 10.0f) && DpValues.areEqual(40.0f, 40.0f) && DpValues.areEqual(10.0f, 10.0f) && DpValues.areEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // Built from the same constants as equals, so every instance gets the same hash.
        int hash = AdapterRegistry.hashFloat(40.0f, AdapterRegistry.hashFloat(10.0f, AdapterRegistry.hashFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        String start = DpValues.format(10.0f);
        String top = DpValues.format(40.0f);
        String end = DpValues.format(10.0f);
        String bottom = DpValues.format(40.0f);
        // Produces DpTouchBoundsExpansion(start=..., top=..., end=..., bottom=...,
        // isLayoutDirectionAware=true), each value formatted by DpValues.format.
        return StringBuilderTail.appendAll(TextBuilders.builderOf("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="), end, ", bottom=", bottom,
                ", isLayoutDirectionAware=true)");
    }
}

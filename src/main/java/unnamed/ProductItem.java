/*
 * Wraps one ProductValue and exposes it as a map by delegating asMap to the value's toMap.
 * Equality, hash code and string form all come from the wrapped value, so two items are equal
 * exactly when their values are equal.
 */
package unnamed;

import java.util.Map;

public final class ProductItem implements ProductSource {
    public final ProductValue value;

    public ProductItem(ProductValue value) {
        this.value = value;
    }

    @Override
    public final Map asMap() {
        return value.toMap();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductItem)) return false;
        ProductItem that = (ProductItem) o;
        if (!value.equals(that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductItem(value=" + this.value + ")";
    }
}

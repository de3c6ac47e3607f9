/*
 * Supplies a new ArrayList on each get call, with an initial capacity of 2 that the constructor
 * passes through ArgumentChecks.validate.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ObjectSupplier, Serializable {

    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        int expectedValuesPerKey = 2;
        ArgumentChecks.validate(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public final Object get() {
        return new ArrayList(expectedValuesPerKey);
    }
}

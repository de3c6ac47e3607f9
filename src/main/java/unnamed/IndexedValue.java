/*
 * Immutable pair of a ValueItem and its integer index; the constructor takes the value first.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final ValueItem value;

    public IndexedValue(ValueItem value, int index) {
        this.index = index;
        this.value = value;
    }
}

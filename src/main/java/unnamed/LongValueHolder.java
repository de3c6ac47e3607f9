/*
 * Supplies a fixed long value, set once in the constructor, through LongProvider.
 */
package unnamed;

public final class LongValueHolder implements LongProvider {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
    @Override
    public final long getValue() {
        return value;
    }
}

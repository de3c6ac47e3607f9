package unnamed;

/**
 * first with next attached: a type that stands for first and keeps next beside it.
 */
public final class CombinedType extends PlainType {
    public final PlainType next;

    public CombinedType(PlainType first, PlainType next) {
        super(first.shape, first.nullable);
        this.next = next;
    }
}

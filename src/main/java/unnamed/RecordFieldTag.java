package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class RecordFieldTag extends ProtoTag {
    public RecordFieldTag(int tag) {
        super(tag);
    }
}

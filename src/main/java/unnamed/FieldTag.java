package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class FieldTag extends ProtoTag {
    public FieldTag(int tag) {
        super(tag);
    }
}

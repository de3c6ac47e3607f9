package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class FieldAccessorSpec extends ProtoTag {
    public FieldAccessorSpec(int tag) {
        super(tag);
    }
}

package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class FieldAccessorFactory extends ProtoTag {
    public FieldAccessorFactory(int tag) {
        super(tag);
    }
}

package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class ModelAccessor extends ProtoTag {
    public ModelAccessor(int tag) {
        super(tag);
    }
}

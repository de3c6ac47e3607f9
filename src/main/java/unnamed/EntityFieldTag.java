package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class EntityFieldTag extends ProtoTag {
    public EntityFieldTag(int tag) {
        super(tag);
    }
}

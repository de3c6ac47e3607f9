package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class EntityTag extends ProtoTag {
    public EntityTag(int tag) {
        super(tag);
    }
}

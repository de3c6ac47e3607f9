package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class RegistryAction extends ProtoTag {
    public RegistryAction(int tag) {
        super(tag);
    }
}

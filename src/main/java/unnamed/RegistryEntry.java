package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class RegistryEntry extends ProtoTag {
    public RegistryEntry(int tag) {
        super(tag);
    }
}

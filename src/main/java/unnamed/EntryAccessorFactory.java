package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class EntryAccessorFactory extends ProtoTag {
    public EntryAccessorFactory(int tag) {
        super(tag);
    }
}

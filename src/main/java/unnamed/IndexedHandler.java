package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class IndexedHandler extends ProtoTag {
    public IndexedHandler(int tag) {
        super(tag);
    }
}

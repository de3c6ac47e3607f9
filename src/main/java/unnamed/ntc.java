package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class ntc extends ProtoTag {
    public ntc(int tag) {
        super(tag);
    }
}

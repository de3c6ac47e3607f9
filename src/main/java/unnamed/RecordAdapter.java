package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class RecordAdapter extends ProtoTag {
    public RecordAdapter(int tag) {
        super(tag);
    }
}

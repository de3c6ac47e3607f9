package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class CaptureTag extends ProtoTag {
    public CaptureTag(int tag) {
        super(tag);
    }
}

package unnamed;

/**
 * A ProtoTag under the name one generated registrar gives it.
 */
public final class ProcessingAction extends ProtoTag {
    public ProcessingAction(int tag) {
        super(tag);
    }
}

package unnamed;

/** A field's event: the owner's id, the field's view id and the event code (23 focus, 21 blur). */
public final class FieldEvent {
    public final int ownerId;
    public final int viewId;
    public final int code;

    public FieldEvent(int ownerId, int viewId, int code) {
        this.ownerId = ownerId;
        this.viewId = viewId;
        this.code = code;
    }
}

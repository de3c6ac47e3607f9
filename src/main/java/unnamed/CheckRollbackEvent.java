package unnamed;

/** A check found a rollback to the embedded update, committed at value. */
public final class CheckRollbackEvent extends DocumentFileBase {
    public final Object value;

    public CheckRollbackEvent(Object value) {
        super(EventType.CheckCompleteAvailable);
        this.value = value;
    }
}

package unnamed;

/** A rollback to the embedded update, committed at commitTime. */
public final class RollbackInfo {
    public final Object commitTime;

    public RollbackInfo(Object commitTime) {
        this.commitTime = commitTime;
    }
}

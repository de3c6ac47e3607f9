package unnamed;

/** An input connection that groups edits into one change. */
public interface BatchEditor {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}

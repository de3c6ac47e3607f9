package unnamed;

/** One item of an action batch: its target, index and config. */
public final class BatchItem {
    public final Object target;
    public final int index;
    public final ActionConfig config;
    public final Object extra;

    public BatchItem(Object target, int index, ActionConfig config, Object extra) {
        this.target = target;
        this.index = index;
        this.config = config;
        this.extra = extra;
    }
}

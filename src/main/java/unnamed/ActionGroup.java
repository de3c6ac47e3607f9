package unnamed;

/** A group of action batches: the target they act on (none: nothing is added) and its current config. */
public final class ActionGroup {
    public Object target;
    public ActionConfig config;
}

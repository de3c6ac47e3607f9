package unnamed;

/** A filter of input events for a target node. */
public abstract class BaseFilter {
    public abstract FilterNode getTarget();

    public abstract boolean isEnabled();

    public abstract FilterResult process(InputEvent event);

    public abstract boolean accept(FilterNode node);
}

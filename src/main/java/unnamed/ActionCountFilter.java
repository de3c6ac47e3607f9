/*
 * Counts input events after a start event and lets a reset node disarm the counter only when
 * exactly one event followed that start; every event's payload is passed through unchanged.
 */
package unnamed;

public final class ActionCountFilter extends BaseFilter {

    public final TargetNode target;
    public boolean armed;
    public int count;

    public ActionCountFilter(TargetNode target) {
        this.target = target;
    }

    @Override
    public final FilterNode getTarget() {
        return target;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final FilterResult process(InputEvent event) {
        if (event.started) {
            armed = true;
            count = 0;
        } else if (armed) {
            count++;
        }
        return FilterResult.of(event.payload);
    }

    @Override
    public final boolean accept(FilterNode event) {
        if (event instanceof ResetNode) {
            // Example: a start and then one more event give count 1, so the reset disarms; a start
            // and then two events give count 2, so the filter stays armed.
            if (armed && count == 1) {
                armed = false;
            }
            return true;
        }
        return false;
    }
}

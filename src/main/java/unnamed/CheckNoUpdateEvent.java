/*
 * An event of type CheckCompleteUnavailable that carries no payload.
 */
package unnamed;

public final class CheckNoUpdateEvent extends DocumentFileBase {
    public CheckNoUpdateEvent() {
        super(EventType.CheckCompleteUnavailable);
    }
}

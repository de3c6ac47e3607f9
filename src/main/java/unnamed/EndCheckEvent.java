/*
 * A DocumentFileBase whose event type is always EndStartup.
 */
package unnamed;

public final class EndCheckEvent extends DocumentFileBase {
    public EndCheckEvent() {
        super(EventType.EndStartup);
    }
}

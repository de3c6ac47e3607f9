/*
 * The start-of-check event: a DocumentFileBase tagged EventType.Check.
 */
package unnamed;

public final class StartCheckEvent extends DocumentFileBase {
    public StartCheckEvent() {
        super(EventType.Check);
    }
}

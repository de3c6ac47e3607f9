/*
 * An event whose type is always EventType.StartStartup.
 */
package unnamed;

public final class ClearRestartEvent extends DocumentFileBase {
    public ClearRestartEvent() {
        super(EventType.StartStartup);
    }
}

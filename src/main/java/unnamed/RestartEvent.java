/*
 * An event of type Restart, with nothing beyond DocumentFileBase.
 */
package unnamed;

public final class RestartEvent extends DocumentFileBase {
    public RestartEvent() {
        super(EventType.Restart);
    }
}

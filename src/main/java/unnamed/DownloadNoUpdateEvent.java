/*
 * An updates event with no value, made with the DownloadComplete type.
 */
package unnamed;

public final class DownloadNoUpdateEvent extends DocumentFileBase {
    public DownloadNoUpdateEvent() {
        super(EventType.DownloadComplete);
    }
}

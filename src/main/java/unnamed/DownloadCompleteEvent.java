/*
 * An updates event that carries no value, made with the DownloadComplete type.
 */
package unnamed;

public final class DownloadCompleteEvent extends DocumentFileBase {
    public DownloadCompleteEvent() {
        super(EventType.DownloadComplete);
    }
}

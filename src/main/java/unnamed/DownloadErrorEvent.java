/*
 * An updates event made with the DownloadError type that carries a string value.
 */
package unnamed;

public final class DownloadErrorEvent extends DocumentFileBase {
    public final String value;

    public DownloadErrorEvent(String value) {
        super(EventType.DownloadError);
        this.value = value;
    }
}

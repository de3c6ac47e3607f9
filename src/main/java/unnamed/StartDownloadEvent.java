/*
 * The start-of-download event: a DocumentFileBase tagged EventType.Download.
 */
package unnamed;

public final class StartDownloadEvent extends DocumentFileBase {
    public StartDownloadEvent() {
        super(EventType.Download);
    }
}

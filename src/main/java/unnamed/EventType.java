package unnamed;

/** The kinds of events of the updates state machine. */
public enum EventType {
    StartStartup,
    EndStartup,
    Check,
    CheckCompleteUnavailable,
    CheckCompleteAvailable,
    CheckError,
    Download,
    DownloadComplete,
    DownloadError,
    Restart
}

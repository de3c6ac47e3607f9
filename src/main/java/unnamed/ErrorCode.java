package unnamed;

/** The error codes of updates log lines. */
public enum ErrorCode {
    None
}

package unnamed;

/** The still-capture use case's configuration. */
public final class CaptureConfig {
}

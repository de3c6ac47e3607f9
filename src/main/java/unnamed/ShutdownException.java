package unnamed;

/** A dispatcher that was shut down. */
public final class ShutdownException extends RuntimeException {
}

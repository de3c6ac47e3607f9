package unnamed;

/** The one member of the set of error types. */
public final class ErrorEntry {
}

package unnamed;

/**
 * A subtype of UnsatisfiedLinkError, so handlers for that type also catch this one.
 */
public final class NativeLibraryLinkError extends UnsatisfiedLinkError {

    public NativeLibraryLinkError(String reason) {
        super(reason);
    }
}

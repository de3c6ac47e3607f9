/*
 * Wraps a Throwable that must not be null; equality and hashing are delegated to that error.
 */
package unnamed;

public final class ErrorWrapper {
    public final Throwable error;

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof ErrorWrapper) && this.error.equals(((ErrorWrapper) other).error);
    }

    public final int hashCode() {
        // XORs the error's hash with 1000003, so an error hash of 0 gives 1000003.
        return this.error.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "ErrorWrapper{error=" + this.error + "}";
    }

    public ErrorWrapper(Throwable error) {
        if (error != null) {
            this.error = error;
        } else {
            // A null error goes to ErrorReporter.fail; if that returns, throw null raises
            // NullPointerException.
            ErrorReporter.fail("Null error");
            throw null;
        }
    }
}

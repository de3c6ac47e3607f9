/*
 * Value type for a camera error: two instances are equal exactly when their codes match, and the
 * hash is the code itself.
 */
package unnamed;

/** A camera error, by its code. */
public final class CameraError {
    public final int code;

    public CameraError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CameraError && ((CameraError) other).code == code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        // Code 3 renders as CameraError(3).
        return "CameraError(" + code + ")";
    }
}

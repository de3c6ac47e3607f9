/*
 * Wraps a camera2 error code as a value object, equal to another CameraErrorCode only when the
 * codes match.
 */
package unnamed;

/** A camera2 error code. */
public final class CameraErrorCode {
    public final int code;

    public CameraErrorCode(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CameraErrorCode && ((CameraErrorCode) other).code == code;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so code 5 hashes to 5, consistent with
        // equals.
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        return "CameraErrorCode(" + code + ")";
    }
}

/*
 * Value type for the camera's closing state, carrying an optional error; equality, hashing and
 * text all derive from that single error field.
 */
package unnamed;

public final class CameraClosingState extends CameraState {
    public final CameraError error;

    public CameraClosingState(CameraError error) {
        this.error = error;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraClosingState)) {
            return false;
        }
        return Objects2.areEqual(this.error, ((CameraClosingState) obj).error);
    }

    @Override 
    public final int hashCode() {
        // A null error hashes to 0; otherwise only the error's code feeds the hash.
        return this.error == null ? 0 : Integer.hashCode(this.error.code);
    }

    @Override 
    public final String toString() {
        return "CameraStateClosing(cameraErrorCode=" + this.error + ")";
    }
}

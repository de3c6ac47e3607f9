package unnamed;

/** Why a camera closed. */
public enum CameraClosedReason {
    APP_CLOSED,
    CAMERA2_ERROR
}

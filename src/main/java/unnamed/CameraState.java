package unnamed;

/** A camera's state, as the camera pipeline reports it. */
public abstract class CameraState {
}

package unnamed;

/** The projection capture's state: idle, arming the reader and display, or waiting for a fresh frame. */
public enum CaptureState {
    IDLE,
    ARMING,
    WAITING
}

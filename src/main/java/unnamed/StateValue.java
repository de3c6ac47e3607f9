package unnamed;

/** The states of the updates state machine. */
public enum StateValue {
    Idle,
    Checking,
    Downloading,
    Restarting
}

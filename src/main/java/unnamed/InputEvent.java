package unnamed;

/** An input event: whether it starts a gesture, and its payload. */
public final class InputEvent {
    public final boolean started;
    public final Object payload;

    public InputEvent(boolean started, Object payload) {
        this.started = started;
        this.payload = payload;
    }
}

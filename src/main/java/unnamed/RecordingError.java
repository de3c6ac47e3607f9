package unnamed;

/** A result that carries its payload. */
public final class RecordingError {
    public final Object payload;

    public RecordingError(Object payload) {
        this.payload = payload;
    }
}

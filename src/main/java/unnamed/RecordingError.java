package unnamed;

/** A result that carries its payload. */
public final class RecordingError {
    public final Object payload;
    /** The value as a coroutine body shares it with its caller (read and replaced). */
    public Object element;

    public RecordingError(Object payload) {
        this.payload = payload;
    }
}

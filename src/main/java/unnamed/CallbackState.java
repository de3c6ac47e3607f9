package unnamed;

/**
 * A reader's position for a seek callback.
 */
public final class CallbackState {
    public long position;
}

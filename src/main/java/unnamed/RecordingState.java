package unnamed;

/**
 * The voice module's reservation: at most one request id is reserved at a time, from reserve until
 * it is released by stop, cancel or a failed start.
 */
public final class RecordingState {
    public boolean busy;
    public String activeId;

    public final boolean isReserved(String requestId) {
        return requestId.equals(this.activeId);
    }

    /** Frees the reservation if it is this id's; a stale id leaves it alone. */
    public final void release(String requestId) {
        if (isReserved(requestId)) {
            this.activeId = null;
        }
    }
}

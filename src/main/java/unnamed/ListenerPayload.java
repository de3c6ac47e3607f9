package unnamed;

/** A payload that a DataListener is handed. */
public interface ListenerPayload {
}

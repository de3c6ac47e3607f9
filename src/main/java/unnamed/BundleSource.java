package unnamed;

/** What a message arrives in: its payload. */
public interface BundleSource {
    Object getPayload();
}

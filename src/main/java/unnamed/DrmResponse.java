package unnamed;

/** The body that a DRM license or provisioning server answered. */
public final class DrmResponse {
    public final byte[] data;

    public DrmResponse(byte[] data) {
        this.data = data;
    }
}

package unnamed;

/** Glide's data callback: q(data) when the data is ready, d(exception) when loading failed. */
public interface DataCallback {
    void q(Object data);

    void d(Exception exception);
}

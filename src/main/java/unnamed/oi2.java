package unnamed;

/** Glide's data callback: q(data) when the data is ready, d(exception) when loading failed. */
public interface oi2 {
    void q(Object data);

    void d(Exception exception);
}

package unnamed;

/** Told of an encoder's state changes (by kind: 0 started or paused, 1 stopped), its frames and errors. */
public interface EncoderCallback {
    void onNotify(int kind);

    void onEncodedData(EncodedFrame frame);

    void onError(int code, String message, Throwable cause);
}

package unnamed;

/** Told when a recording fails while it runs. */
public interface RecordingListener {
    void invoke(Throwable error);
}

package unnamed;

/** Receives each chunk that a recording writes, with the level of the audio so far. */
public interface RecordingCallback {
    void invoke(byte[] chunk, double level);
}

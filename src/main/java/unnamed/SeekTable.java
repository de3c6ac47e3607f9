package unnamed;

/** Maps a time in a stream to the byte positions to seek to. */
public interface SeekTable {
    boolean isSeekable();

    SeekRange getSeekPoints(long timeUs);

    long getDurationUs();
}

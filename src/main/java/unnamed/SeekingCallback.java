package unnamed;

/**
 * Called to seek to position, writing its outcome into the holder.
 */
public interface SeekingCallback {
    void handle(ResultHolder holder, int offset, int length, long position);
}

package unnamed;

/** An extractor's input: its read position in the stream, and a peek position ahead of it. */
public final class SeekableInput {
    public long position;
    public int peekPosition;

    public SeekableInput(long position) {
        this.position = position;
    }

    public final long getPosition() {
        return position;
    }

    public final void skip(int length) {
        position += length;
        peekPosition = 0;
    }

    /** Peeking starts again at the read position. */
    public final void resetPeek() {
        peekPosition = 0;
    }
}

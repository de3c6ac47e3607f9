package unnamed;

/** Bytes waiting in data[offset, offset + size). */
public final class ByteQueue {
    public byte[] data;
    public int offset;
    public int size;

    public ByteQueue(int capacity) {
        this.data = new byte[capacity];
    }
}

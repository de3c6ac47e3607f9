package unnamed;

/** An encoded record: its bytes. */
public final class DataRecord {
    public final byte[] bytes;

    public DataRecord(byte[] bytes) {
        this.bytes = bytes;
    }
}

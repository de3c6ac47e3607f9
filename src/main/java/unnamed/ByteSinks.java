package unnamed;

public final class ByteSinks {
    /** Writes a record's bytes as they are. */
    public static final RecordWriter DEFAULT = (record, out) -> out.write(record.bytes);
}

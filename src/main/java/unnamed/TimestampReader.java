package unnamed;

/** Reads timestamps from a stream for a binary seek; the extractor of each format hands one in. */
public interface TimestampReader {
    SearchResult search(SeekableInput input, long targetKey);

    void onSearchFinished();
}

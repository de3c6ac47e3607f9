/*
 * Runs an iterative narrowing search over a seekable stream. startSearch captures a target and the
 * initial floor and ceiling from a SeekRange. Each searchNext call probes the input with
 * TimestampReader and moves the floor or ceiling until the range is small enough or an exact hit
 * is found. Short forward gaps are skipped in place. Otherwise the caller is asked to reposition
 * through a filled SeekTarget and a return value of 1. startSearch must be called before
 * searchNext, which dereferences searchState.
 */
package unnamed;

public final class BinarySeeker {
    /**
     * Supplies the converter and the starting bounds for each new search.
     */
    public final SeekRange tables;
    /**
     * Current search, or null when none is running; set by startSearch and cleared by searchNext
     * when a search ends.
     */
    public SeekOperation searchState;
    public final TimestampReader reader;
    public final int minSearchSize;

    public BinarySeeker(TimeConverter indexingListener, TimestampReader reader, long topLevelIndexFileOffset, long topLevelIndexFileLength,
                        long secondLevelIndexFileOffset, long secondLevelIndexTableLength, long totalDurationUs,
                        int minSearchSize) {
        this.reader = reader;
        this.minSearchSize = minSearchSize;
        tables = new SeekRange(indexingListener, topLevelIndexFileOffset, topLevelIndexFileLength,
                secondLevelIndexFileOffset, secondLevelIndexTableLength, totalDurationUs);
    }

    /**
     * Reads four bytes as a big-endian signed int; e.g. bytes 00 00 01 02 give 258. The buffer
     * needs at least offset + 4 bytes, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static int readInt(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFF) << 24)
                | ((buffer[offset + 1] & 0xFF) << 16)
                | ((buffer[offset + 2] & 0xFF) << 8)
                | (buffer[offset + 3] & 0xFF);
    }

    /** Returns 0 when the input is already at position, otherwise stores position in result and returns 1. */
    public static int resolvePosition(SeekableInput input, long position, SeekTarget result) {
        if (position == input.getPosition()) return 0;
        result.position = position;
        return 1;
    }

    /**
     * The loop runs until it returns, so one call can take several probes when each needed
     * position lies within the in-place skip window.
     */
    public final int searchNext(SeekableInput input, SeekTarget output) {
        while (true) {
            SeekOperation search = searchState;
            long rangeStartPosition = search.floorPosition;          // where you are searching
            long rangeMaxPosition = search.ceilingPosition;          // end of search
            long searchPosition = search.nextPosition;               // where you should read from with input.
            // Once floor and ceiling are at most minSearchSize apart, the search ends at the
            // floor; e.g. floor 1000, ceiling 1500, minSearchSize 600 ends here, returning 0 if
            // the input is already at 1000, else 1 with position 1000.
            if ((rangeMaxPosition - rangeStartPosition) <= minSearchSize) {
                searchState = null;
                reader.onSearchFinished();
                return resolvePosition(input, rangeStartPosition, output);
            }
            long positionOffset = searchPosition - input.getPosition();
            // Only a forward gap of up to 262144 bytes is skipped in place; e.g. input at 5000 and
            // next position 300000 gives 295000, so the caller is asked to seek, and searchState
            // is kept so the next call resumes.
            if (positionOffset < 0 || positionOffset > 262144) {
                return resolvePosition(input, searchPosition, output);
            }
            input.skip((int) positionOffset);
            input.resetPeek();
            SearchResult result = reader.search(input, search.targetKey);
            // -3 ends at the probed position, -2 raises the floor, -1 lowers the ceiling, and 0
            // ends at the result's exact position; -2 and -1 recompute nextPosition from the
            // updated bounds and loop again.
            switch (result.type) {
                case -3:
                    searchState = null;
                    reader.onSearchFinished();
                    return resolvePosition(input, searchPosition, output);
                case -2:
                    search.floorValue = result.value;
                    search.floorPosition = result.position;
                    search.nextPosition = SeekOperation.computeNextPosition(search.targetKey, search.floorValue, search.ceilingValue, search.floorPosition, search.ceilingPosition, search.bytesPerStep);
                    break;
                case -1:
                    search.ceilingValue = result.value;
                    search.ceilingPosition = result.position;
                    search.nextPosition = SeekOperation.computeNextPosition(search.targetKey, search.floorValue, search.ceilingValue, search.floorPosition, search.ceilingPosition, search.bytesPerStep);
                    break;
                case 0:
                    // When the match lies within the same forward window, skipping first lets
                    // resolvePosition find the input already there and return 0.
                    long inputPosition = result.position - input.getPosition();
                    if (inputPosition >= 0 && inputPosition <= 262144) {
                        input.skip((int) inputPosition);
                    }
                    searchState = null;
                    reader.onSearchFinished();
                    return resolvePosition(input, result.position, output);
                default:
                    // Any other type is reported and 0 is returned, with searchState left set.
                    ErrorReporter.report("Invalid case");
                    return 0;
            }
        }
    }

    public final void startSearch(long targetTimeUs) {
        // A repeated call for the same target keeps the existing search and its narrowed bounds; a
        // different target restarts from the full table bounds.
        if (searchState != null && searchState.targetTime == targetTimeUs) {
            return;
        }
        this.searchState = new SeekOperation(targetTimeUs, tables.converter.toTargetValue(targetTimeUs), tables.floorValue, tables.ceilingValue, tables.floorPosition, tables.ceilingPosition);
    }
}

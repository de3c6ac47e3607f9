/*
 * Seek table over consecutive chunks, kept as parallel arrays of size, byte offset, duration and
 * start time per chunk. A seek finds the chunk starting at or before the requested time and pairs
 * it with the next chunk's start when the time falls between the two. The total duration is the
 * end time of the last chunk.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekTable {
    public final long durationUs;
    public final int length;
    public final int[] sizes;
    public final long[] durationsUs;
    public final long[] offsets;
    public final long[] timesUs;

    /**
     * All four arrays must be parallel and at least as long as sizes, which alone sets length.
     * They are stored as given, not copied.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            // If the last chunk starts at 8,000,000 µs and lasts 2,000,000 µs, the duration is
            // 10,000,000 µs; with no chunks it is 0.
            this.durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekRange getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        // The found index is used directly to read times and offsets, so the table needs at least
        // one chunk.
        int index = ArraySearch.floorIndex(times, timeUs, true);
        SeekPosition first = new SeekPosition(times[index], this.offsets[index]);
        // An exact hit or the last chunk gives a single point. For times {0, 1000, 2000} and
        // timeUs 1500, index is 1 and the range runs from the 1000 point to the 2000 point.
        if (times[index] >= timeUs || index == this.length - 1) {
            return new SeekRange(first, first);
        }
        return new SeekRange(first, new SeekPosition(times[index + 1], this.offsets[index + 1]));
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}

package unnamed;

/**
 * A range to seek in: either the two seek points around a time (first, second), or the bounds of
 * a binary search over a stream (values from the converter and byte positions).
 */
public final class SeekRange {
    public final SeekPosition first;
    public final SeekPosition second;
    public final TimeConverter converter;
    public final long floorValue;
    public final long ceilingValue;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long durationUs;

    public SeekRange(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
        this.converter = null;
        this.floorValue = 0;
        this.ceilingValue = 0;
        this.floorPosition = 0;
        this.ceilingPosition = 0;
        this.durationUs = 0;
    }

    public SeekRange(TimeConverter converter, long floorValue, long ceilingValue, long floorPosition, long ceilingPosition, long durationUs) {
        this.first = null;
        this.second = null;
        this.converter = converter;
        this.floorValue = floorValue;
        this.ceilingValue = ceilingValue;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.durationUs = durationUs;
    }
}

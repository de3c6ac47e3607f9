package unnamed;

/** The state of one binary search for a target: its bounds and the next position to probe. */
public final class SeekOperation {
    public final long targetTime;
    public final long targetKey;
    public long floorValue;
    public long ceilingValue;
    public long floorPosition;
    public long ceilingPosition;
    /** Bytes of one frame, kept back from the estimate so the probe lands before the target. */
    public final long bytesPerStep = 0;
    public long nextPosition;

    public SeekOperation(long targetTime, long targetKey, long floorValue, long ceilingValue, long floorPosition, long ceilingPosition) {
        this.targetTime = targetTime;
        this.targetKey = targetKey;
        this.floorValue = floorValue;
        this.ceilingValue = ceilingValue;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.nextPosition = computeNextPosition(targetKey, floorValue, ceilingValue, floorPosition, ceilingPosition, bytesPerStep);
    }

    /**
     * Interpolates the target's byte position between the bounds, less a frame and a twentieth of
     * the distance, kept within [floorPosition, ceilingPosition - 1].
     */
    public static long computeNextPosition(long targetKey, long floorValue, long ceilingValue, long floorPosition, long ceilingPosition, long bytesPerStep) {
        if (floorPosition + 1 >= ceilingPosition || floorValue + 1 >= ceilingValue) {
            return floorPosition;
        }
        float bytesPerValue = (float) (ceilingPosition - floorPosition) / (ceilingValue - floorValue);
        long bytesToSkip = (long) ((targetKey - floorValue) * bytesPerValue);
        long estimate = floorPosition + bytesToSkip - bytesPerStep - bytesToSkip / 20;
        return Math.max(floorPosition, Math.min(estimate, ceilingPosition - 1));
    }
}

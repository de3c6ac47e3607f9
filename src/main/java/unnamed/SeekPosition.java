/*
 * A value pair of a time and a byte position, compared field by field.
 */
package unnamed;

/** A seek point: a time and the byte position where it starts. */
public final class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SeekPosition && ((SeekPosition) other).timeUs == timeUs && ((SeekPosition) other).position == position;
    }

    @Override
    public final int hashCode() {
        // Both longs are truncated to int before mixing; for timeUs 1 and position 2 the hash is
        // 1*31+2 = 33.
        return (int) timeUs * 31 + (int) position;
    }

    @Override
    public final String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}

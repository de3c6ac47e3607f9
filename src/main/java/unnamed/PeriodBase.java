/*
 * Holds one period's fields, which set overwrites together.
 */
package unnamed;

/** One period of a timeline, filled in by TimelineBase.getPeriod. */
public final class PeriodBase {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public Placeholder adPlaybackState;
    public boolean isPlaceholder;

    /**
     * Every field is assigned here. Reusing one instance for another period therefore keeps
     * nothing from the period before.
     */
    public final void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, Placeholder adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }
}

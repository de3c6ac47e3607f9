/*
 * A timeline with exactly one window and one period, both identified by the shared UID object. The
 * constructor copies the media item, placeholder and live flags from a SourceInfo and converts its
 * duration to microseconds. The getters then fill caller-supplied period and window objects from
 * those fields.
 */
package unnamed;

public final class SinglePeriodTimeline extends TimelineBase {
    public static final Object UID = new Object();
    public final MediaItemRef mediaItem;
    public final boolean isPlaceholder;
    public final boolean isLive;
    public final LiveSettings liveConfiguration;
    public final long durationUs;

    public SinglePeriodTimeline(SourceInfo sourceInfo) {
        MediaItemRef o2;
        boolean z2;
        boolean z3;
        LiveSettings liveConfiguration;
        long j2;
        o2 = sourceInfo.getMediaItem();
        this.mediaItem = o2;
        z2 = sourceInfo.isPlaceholder();
        this.isPlaceholder = z2;
        z3 = sourceInfo.isLive();
        this.isLive = z3;
        // Only the presence of a live configuration matters: any configuration is replaced by
        // LiveSettings.DEFAULT, and its absence gives null.
        if (sourceInfo.hasLiveConfiguration()) {
            liveConfiguration = LiveSettings.DEFAULT;
        } else {
            liveConfiguration = null;
        }
        this.liveConfiguration = liveConfiguration;
        j2 = sourceInfo.getDuration();
        this.durationUs = TimeUtils.toMicros(j2);
    }

    /**
     * Compares by identity, so only the UID object itself maps to period 0; any other object, even
     * an equal one, gives -1.
     */
    @Override
    public final int indexOfPeriod(Object obj) {
        if (UID != obj) {
            return -1;
        }
        return 0;
    }

    /**
     * The index and z2 are ignored because there is only one period. It spans durationUs from
     * offset 0, and isPlaceholder is forced to false.
     */
    @Override
    public final PeriodBase getPeriod(int i2, PeriodBase period, boolean z2) {
        Placeholder placeholder = Placeholder.NONE;
        Object obj = UID;
        period.set(obj, obj, 0, this.durationUs, 0L, placeholder, false);
        period.isPlaceholder = false;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i2) {
        return UID;
    }

    /**
     * The index and position arguments are ignored. isPlaceholder is passed to set but then
     * overwritten with false, so the window never reports itself as a placeholder.
     */
    @Override
    public final WindowBase getWindow(int i2, WindowBase windowBase, long j2) {
        windowBase.set(UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isPlaceholder, this.isLive, this.liveConfiguration, 0L, this.durationUs, 0, 0, 0L);
        windowBase.isPlaceholder = false;
        return windowBase;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}

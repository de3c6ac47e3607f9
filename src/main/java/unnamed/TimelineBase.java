package unnamed;

/** A media timeline: windows that the player shows, made of periods. */
public abstract class TimelineBase {
    public abstract int getWindowCount();

    public abstract WindowBase getWindow(int windowIndex, WindowBase window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodBase getPeriod(int periodIndex, PeriodBase period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);
}

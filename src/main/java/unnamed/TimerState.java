package unnamed;

/** A running timer: when it started, its log and its formatter. */
public final class TimerState {
    public final long startMillis;
    public final Object logger;
    public final Object formatter;

    public TimerState(long startMillis, Object logger, Object formatter) {
        this.startMillis = startMillis;
        this.logger = logger;
        this.formatter = formatter;
    }
}

package unnamed;

/**
 * A value derived from a source that an animation follows: the source's value, whether the clock is
 * running (Long.MIN_VALUE: it is not), and whether it is enabled.
 */
public abstract class DeferredState {
    public ObservableValue valueSource;
    public FrameClock clock;
    public ObservableValue enabled;

    public abstract Object currentValue();

    public abstract Object compute();
}

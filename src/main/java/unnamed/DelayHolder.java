package unnamed;

/** The delay in ms before a progress task's next check. */
public final class DelayHolder {
    public long value;
}

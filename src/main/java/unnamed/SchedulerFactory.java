package unnamed;

/** The factory that the emoji processor gets on SDK 34 and above (ResultListenerWrapper). */
public final class SchedulerFactory {
    public static SchedulerFactory create() {
        return new SchedulerFactory();
    }
}

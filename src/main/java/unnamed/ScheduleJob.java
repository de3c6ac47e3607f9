package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ScheduleJob implements Runnable {
    public final Scheduler scheduler;
    public final Event event;
    public final Payload payload;
    public final int kind;

    public ScheduleJob(Scheduler scheduler, Event event, Payload payload, int kind) {
        this.scheduler = scheduler;
        this.event = event;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

package unnamed;

/**
 * A queued update and the job that its caller waits on.
 */
public final class ScopeHolder {
    public final Object update;
    public final JobHandle job;

    public ScopeHolder(Object update, JobHandle job) {
        this.update = update;
        this.job = job;
    }
}

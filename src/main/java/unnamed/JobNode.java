package unnamed;

/**
 * A completion handler installed on a JobHandle; it runs once when the job completes.
 */
public abstract class JobNode {
    public JobHandle job;

    public JobHandle getJob() {
        return job;
    }

    /**
     * Whether the node may be installed on another job after it ran.
     */
    public boolean isReusable() {
        return true;
    }

    public abstract void resumeCancelled(Throwable cause);
}

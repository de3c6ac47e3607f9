package unnamed;

/**
 * A Live Update setup in progress: its id, when it was created (elapsed realtime), whether Home
 * was asked for, when the app then went to the background (startedAt) and when it came back
 * (returnedAt). A setup lives 30 s, as long as its test notification; it can be confirmed once
 * the user has watched the update on Home for 5 s and come back.
 */
public final class LiveUpdateState {
    public static final long LIFETIME_MS = 30000L;
    public static final long OBSERVE_MS = 5000L;

    public final String id;
    public final long created;
    public final boolean homeRequested;
    public final Long startedAt;
    public final Long returnedAt;

    public LiveUpdateState(String id, long created, boolean homeRequested, Long startedAt, Long returnedAt) {
        this.id = id;
        this.created = created;
        this.homeRequested = homeRequested;
        this.startedAt = startedAt;
        this.returnedAt = returnedAt;
    }

    public boolean isActive(long now) {
        return now >= created && now - created < LIFETIME_MS;
    }

    public boolean canConfirm(long now, String setupId) {
        return isActive(now) && id.equals(setupId) && homeRequested && startedAt != null && returnedAt != null
                && returnedAt - startedAt >= OBSERVE_MS;
    }

    /**
     * The state with Home asked for; mask bit 1 takes the given startedAt, bit 2 the given
     * returnedAt, else the old ones stay.
     */
    public static LiveUpdateState copy(LiveUpdateState state, Long startedAt, Long returnedAt, int mask) {
        return new LiveUpdateState(state.id, state.created, true,
                (mask & 1) != 0 ? startedAt : state.startedAt, (mask & 2) != 0 ? returnedAt : state.returnedAt);
    }
}

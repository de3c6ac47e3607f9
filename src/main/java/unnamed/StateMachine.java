/*
 * Holds the update state machine's current state and context, with static tables that say which
 * events each state accepts and which events move it to a new state. rejectEvent logs an event
 * that was turned down and notifyStateChanged runs the change callback. Neither method touches
 * state or context.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** The updates state machine: its state, context, allowed states and logger. */
public final class StateMachine {
    /**
     * Restarting maps to an empty set, so no event is accepted there. Idle accepts the startup,
     * check, download and restart events.
     */
    public static final Map VALID_EVENTS_BY_STATE = Map.of(
            StateValue.Idle, Set.of(EventType.StartStartup, EventType.EndStartup, EventType.Check, EventType.Download, EventType.Restart),
            StateValue.Checking, Set.of(EventType.CheckCompleteAvailable, EventType.CheckCompleteUnavailable, EventType.CheckError),
            StateValue.Downloading, Set.of(EventType.DownloadComplete, EventType.DownloadError),
            StateValue.Restarting, Set.of());
    /**
     * Only Check, Download and Restart name a target state. Other events, such as the completion
     * and error events, have no entry, so get returns null for them.
     */
    public static final Map STATE_BY_EVENT = Map.of(
            EventType.Check, StateValue.Checking,
            EventType.Download, StateValue.Downloading,
            EventType.Restart, StateValue.Restarting);

    /**
     * Every machine starts in Idle, and context can be swapped for a new snapshot.
     */
    public StateValue state = StateValue.Idle;
    public StateContext context;
    public final Set allowedStates;
    public final EventLogger logger;
    public final Runnable onStateChanged;

    public StateMachine(StateContext context, Set allowedStates, EventLogger logger, Runnable onStateChanged) {
        this.context = context;
        this.allowedStates = allowedStates;
        this.logger = logger;
        this.onStateChanged = onStateChanged;
    }

    public void rejectEvent(DocumentFileBase event) {
        // Only logs, with ErrorCode.None and no further details. The state stays as it is.
        logger.log("Updates state machine rejected event " + event.type + " in state " + state, ErrorCode.None, null, null);
    }

    public void notifyStateChanged() {
        // Runs the callback on the calling thread before returning.
        onStateChanged.run();
    }
}

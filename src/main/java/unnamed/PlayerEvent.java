package unnamed;

import expo.modules.video.records.VideoEventPayload;

/** An event of a video player that is sent to JS under its name, with its payload. */
public abstract class PlayerEvent {
    public abstract String getEventName();

    /** A sticky event is kept for listeners that come later. */
    public boolean isSticky() {
        return false;
    }

    public VideoEventPayload toEventPayload() {
        return null;
    }
}

/*
 * Holds a media source's fixed description and a small lifecycle state. The five description
 * fields are set once by the constructor, items can be swapped, and each lifecycle method just
 * writes its word into state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A media source: its item, duration and live flags, the items it plays and its lifecycle state. */
public final class SourceInfo {
    public final MediaItemRef mediaItem;
    public final boolean placeholder;
    public final boolean live;
    public final boolean liveConfiguration;
    public final long durationMs;
    /**
     * Starts as an empty list, and setItems replaces the reference rather than adding to it.
     */
    public List items = new ArrayList();
    /**
     * Starts as "idle". The lifecycle methods don't check the current value, so any order of calls
     * is taken, and after release then start it reads "started".
     */
    public String state = "idle";

    public SourceInfo(MediaItemRef mediaItem, boolean placeholder, boolean live, boolean liveConfiguration, long durationMs) {
        this.mediaItem = mediaItem;
        this.placeholder = placeholder;
        this.live = live;
        this.liveConfiguration = liveConfiguration;
        this.durationMs = durationMs;
    }

    public final MediaItemRef getMediaItem() {
        return mediaItem;
    }

    public final boolean isPlaceholder() {
        return placeholder;
    }

    public final boolean isLive() {
        return live;
    }

    public final boolean hasLiveConfiguration() {
        return liveConfiguration;
    }

    public final long getDuration() {
        return durationMs;
    }

    /**
     * Stores the given list itself, and a null is stored as it is.
     */
    public final void setItems(List items) {
        this.items = items;
    }

    public final void start() {
        state = "started";
    }

    public final void stop() {
        state = "stopped";
    }

    public final void pause() {
        state = "paused";
    }

    public final void prepare() {
        state = "prepared";
    }

    public final void release() {
        state = "released";
    }

    /**
     * Sets state back to "idle" but leaves items as they are.
     */
    public final void reset() {
        state = "idle";
    }
}

/*
 * Value-style player event carrying the new playback rate and an optional previous rate. The
 * payload is built once in the constructor and returned by toEventPayload under the event name
 * playbackRateChange.
 */
package unnamed;

import expo.modules.video.records.PlaybackRateChangedEventPayload;
import expo.modules.video.records.VideoEventPayload;
import java.util.Objects;

public final class PlaybackRateChangedEvent extends PlayerEvent {

    public final float rate;
    public final Float oldRate;

    public final PlaybackRateChangedEventPayload payload;

    public PlaybackRateChangedEvent(float rate, Float oldRate) {
        super();
        this.rate = rate;
        this.oldRate = oldRate;
        this.payload = new PlaybackRateChangedEventPayload(this.rate, this.oldRate);
    }

    @Override
    public final VideoEventPayload toEventPayload() {
        return this.payload;
    }

    @Override
    public final String getEventName() {
        return "playbackRateChange";
    }

    @Override
    public final String toString() {
        return "PlaybackRateChanged(rate=" + this.rate + ", oldRate=" + this.oldRate + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is rate's hash times 31 plus oldRate's hash, where a null oldRate hashes to 0.
        // It uses the same two fields that equals compares.
        int result = Float.hashCode(this.rate);
        return result * 31 + Objects.hashCode(this.oldRate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackRateChangedEvent)) return false;
        PlaybackRateChangedEvent that = (PlaybackRateChangedEvent) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.rate, that.rate) != 0) return false;
        return Objects.equals(this.oldRate, that.oldRate);
    }
}

/*
 * Player event announcing that a video source has loaded, carrying its duration and its video,
 * subtitle and audio tracks. The constructor builds the payload once, and toEventPayload returns
 * that same object under the name "sourceLoad". equals, hashCode and toString cover all five
 * values but not the payload.
 */
package unnamed;

import expo.modules.video.records.VideoEventPayload;
import expo.modules.video.records.VideoSource;
import expo.modules.video.records.VideoSourceLoadedEventPayload;

import java.util.ArrayList;
import java.util.List;

public final class VideoSourceLoadedEvent
extends PlayerEvent {
    public final VideoSource videoSource;
    public final double duration;
    public final List videoTracks;
    public final List subtitleTracks;
    public final List audioTracks;
    public final VideoSourceLoadedEventPayload payload;

    public VideoSourceLoadedEvent(VideoSource videoSource, double duration, List videoTracks, ArrayList subtitleTracks, ArrayList audioTracks) {
        super();
        // Calling getClass throws NullPointerException for a null track list, so all three lists
        // are guaranteed non-null; videoSource may still be null.
        videoTracks.getClass();
        subtitleTracks.getClass();
        audioTracks.getClass();
        this.videoSource = videoSource;
        this.duration = duration;
        this.videoTracks = videoTracks;
        this.subtitleTracks = subtitleTracks;
        this.audioTracks = audioTracks;
        this.payload = new VideoSourceLoadedEventPayload(videoSource, duration, videoTracks, subtitleTracks, audioTracks);
    }

    @Override
    public final String getEventName() {
        return "sourceLoad";
    }

    @Override
    public final VideoEventPayload toEventPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VideoSourceLoadedEvent)) {
            return false;
        }
        object = (VideoSourceLoadedEvent)object;
        if (!Objects2.areEqual(this.videoSource, ((VideoSourceLoadedEvent)object).videoSource)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.duration, ((VideoSourceLoadedEvent)object).duration) != 0) {
            return false;
        }
        if (!Objects2.areEqual(this.videoTracks, ((VideoSourceLoadedEvent)object).videoTracks)) {
            return false;
        }
        if (!Objects2.areEqual(this.subtitleTracks, ((VideoSourceLoadedEvent)object).subtitleTracks)) {
            return false;
        }
        return Objects2.areEqual(this.audioTracks, ((VideoSourceLoadedEvent)object).audioTracks);
    }

    @Override
    public final int hashCode() {
        VideoSource videoSource = this.videoSource;
        // Folds the fields in order with multiplier 31, starting from the source's hash (0 when
        // null), then the duration, video tracks, subtitle tracks, and finally adds the audio
        // tracks.
        int hash = CodecStrings.hashWith(CodecStrings.hashWith(AdapterRegistry.hashDouble((videoSource == null ? 0 : videoSource.hashCode()) * 31, 31, this.duration), 31, this.videoTracks), 31, this.subtitleTracks);
        return this.audioTracks.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "VideoSourceLoaded(videoSource=" + this.videoSource + ", duration=" + this.duration + ", availableVideoTracks=" + this.videoTracks + ", availableSubtitleTracks=" + this.subtitleTracks + ", availableAudioTracks=" + this.audioTracks + ")";
    }
}

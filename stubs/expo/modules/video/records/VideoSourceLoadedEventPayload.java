// Stand-in for Expo Video's sourceLoad payload record.
package expo.modules.video.records;

import java.util.List;

public final class VideoSourceLoadedEventPayload implements VideoEventPayload {
    public final VideoSource videoSource;
    public final double duration;
    public final List availableVideoTracks;
    public final List availableSubtitleTracks;
    public final List availableAudioTracks;

    public VideoSourceLoadedEventPayload(VideoSource videoSource, double duration, List availableVideoTracks, List availableSubtitleTracks, List availableAudioTracks) {
        this.videoSource = videoSource;
        this.duration = duration;
        this.availableVideoTracks = availableVideoTracks;
        this.availableSubtitleTracks = availableSubtitleTracks;
        this.availableAudioTracks = availableAudioTracks;
    }
}

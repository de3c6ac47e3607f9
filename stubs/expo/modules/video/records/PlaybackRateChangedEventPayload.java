// Stand-in for Expo Video's playbackRateChange payload record.
package expo.modules.video.records;

public final class PlaybackRateChangedEventPayload implements VideoEventPayload {
    public final float playbackRate;
    public final Float oldPlaybackRate;

    public PlaybackRateChangedEventPayload(float playbackRate, Float oldPlaybackRate) {
        this.playbackRate = playbackRate;
        this.oldPlaybackRate = oldPlaybackRate;
    }
}

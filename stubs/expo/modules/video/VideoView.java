// Stand-in for Expo Video's VideoView: video playback is not rebuilt, so the view only keeps the
// settings that the app's prop setters write.
package expo.modules.video;

import android.content.Context;
import android.widget.FrameLayout;

import expo.modules.video.enums.ContentFit;
import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.ButtonOptions;
import expo.modules.video.records.FullscreenOptions;

public final class VideoView extends FrameLayout {
    public boolean useNativeControls;
    public ContentFit contentFit;
    public boolean autoEnterPiP;
    public FullscreenOptions fullscreenOptions;
    public boolean requiresLinearPlayback;
    public ButtonOptions buttonOptions;
    public Boolean useExoShutter;
    public boolean controllerAutoShow;
    public VideoPlayer videoPlayer;

    public VideoView(Context context) {
        super(context);
    }

    public void setUseNativeControls(boolean value) {
        useNativeControls = value;
    }

    public void setContentFit(ContentFit value) {
        contentFit = value;
    }

    public void setAutoEnterPiP(boolean value) {
        autoEnterPiP = value;
    }

    public void setFullscreenOptions(FullscreenOptions value) {
        fullscreenOptions = value;
    }

    public void setRequiresLinearPlayback(boolean value) {
        requiresLinearPlayback = value;
    }

    public void setButtonOptions(ButtonOptions value) {
        buttonOptions = value;
    }

    public void setUseExoShutter(Boolean value) {
        useExoShutter = value;
    }

    public void setControllerAutoShow(boolean value) {
        controllerAutoShow = value;
    }

    /**
     * This stub only keeps the player, unlike Expo Video's view, which also attaches the player to
     * its player view, so nothing plays here.
     */
    public void setVideoPlayer(VideoPlayer value) {
        videoPlayer = value;
    }
}

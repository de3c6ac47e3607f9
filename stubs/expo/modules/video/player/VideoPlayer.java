// Stand-in for expo-video's VideoPlayer: only the members this app calls (play and pause).
package expo.modules.video.player;

public final class VideoPlayer {
    public boolean playing;

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}

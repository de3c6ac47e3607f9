// Stand-in for expo-video's VideoPlayer: only the members this app calls (play and pause), and its
// player under the R8 name t0, whose listener members the app calls by their R8 names (o0 removes
// a listener, n.a adds one).
package expo.modules.video.player;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PlayerListener;

public final class VideoPlayer {
    public boolean playing;
    public final Player t0 = new Player();

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public static final class Player {
        public final Listeners n = new Listeners();

        public void o0(PlayerListener listener) {
            n.listeners.remove(listener);
        }
    }

    public static final class Listeners {
        public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

        public void a(PlayerListener listener) {
            listeners.add(listener);
        }
    }
}

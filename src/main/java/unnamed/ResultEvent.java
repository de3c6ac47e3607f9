package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.util.List;

/** Tells each callback how the emoji load ended: state 1 is loaded, any other failed with error. */
public final class ResultEvent implements Runnable {
    public final List callbacks;
    public final int state;
    public final Throwable error;

    public ResultEvent(List callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (state == 1) {
                ((EmojiCompat.InitCallback) callback).onInitialized();
            } else {
                ((EmojiCompat.InitCallback) callback).onFailed(error);
            }
        }
    }
}

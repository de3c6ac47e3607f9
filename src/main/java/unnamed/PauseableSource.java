package unnamed;

/** An encoder input fed from buffers, which can be paused. */
public final class PauseableSource implements Source {
    public volatile boolean paused;

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}

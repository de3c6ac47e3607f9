package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ObserverTask implements Runnable {
    public final StateObserver observer;
    public final int kind;
    public final Object state;

    public ObserverTask(StateObserver observer, int kind, Object state) {
        this.observer = observer;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        observer.onState(state);
    }
}

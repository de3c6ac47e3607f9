package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Callback2 implements Runnable {
    public final PendingResult pending;
    public final int kind;
    public final Watcher watcher;

    public Callback2(PendingResult pending, int kind, Watcher watcher) {
        this.pending = pending;
        this.kind = kind;
        this.watcher = watcher;
    }

    @Override
    public void run() {
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Forward implements Runnable {
    public final StatePublisher publisher;
    public final int kind;

    public Forward(StatePublisher publisher, int kind) {
        this.publisher = publisher;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class GuardedState {
    public Object lock;
    public <T> T prepare() {
        throw new UnsupportedOperationException();
    }
}

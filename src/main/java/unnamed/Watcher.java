package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Watcher {
    public final String action;
    public final boolean flag;

    public Watcher(String action, boolean flag) {
        this.action = action;
        this.flag = flag;
    }
}

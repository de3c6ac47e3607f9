package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class StateUpdateTask {
    public StateUpdateTask(StateHolder p0, Object p1, int p2) {
    }
    public StateUpdateTask() {
    }
}

package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CommandDispatchTask implements Runnable {
    public void run() {
    }
    public CommandDispatchTask(LegacyBrowserStub p0, CommandResult p1, String p2, android.os.Bundle p3) {
    }
    public CommandDispatchTask() {
    }
}

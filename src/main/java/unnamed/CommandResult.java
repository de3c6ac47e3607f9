package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CommandResult {
    public <T> T deliver(PendingReply p0) {
        throw new UnsupportedOperationException();
    }
}

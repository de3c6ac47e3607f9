package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class RecordingHost {
    public Object state;
    public java.util.concurrent.Executor callbackExecutor;
    public ClassAnnotation callback;
}

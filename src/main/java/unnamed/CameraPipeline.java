package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CameraPipeline {
    public PresenceSource presenceSource;
    public android.os.HandlerThread handlerThread;
    public java.util.concurrent.Executor executor;
}

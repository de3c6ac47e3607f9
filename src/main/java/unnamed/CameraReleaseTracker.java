package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CameraReleaseTracker {
    public Object lock;
    public java.util.Collection openCameras;
    public ResultCompleter releaseCompleter;
    public Object releaseFuture;
}

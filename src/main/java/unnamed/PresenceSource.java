package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class PresenceSource {
    public Object stopped;
    public Object frameBuffer;
    public Object cameraIdCollector;
    public Object session;
}

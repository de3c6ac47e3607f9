package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class FrameBuffer {
    public Object active;
    public Object lock;
    public Object current;
    public Object count;
    public java.util.Collection pending;
}

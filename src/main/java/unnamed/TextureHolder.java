package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class TextureHolder {
    public ReleaseListener releasable;
    public Object owner;
    public Object producer;
}

package unnamed;

/** The renderer's owner, which holds the frame cache. */
public final class FrameRendererHost {
    public final Object owner;

    public FrameRendererHost(Object owner) {
        this.owner = owner;
    }
}

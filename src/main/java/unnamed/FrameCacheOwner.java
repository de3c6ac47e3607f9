package unnamed;

/** Holds an animation's frame cache. */
public final class FrameCacheOwner {
    public final Object frameCache;

    public FrameCacheOwner(Object frameCache) {
        this.frameCache = frameCache;
    }
}

package unnamed;

/** An animation's frames in the memory cache: the cache, the animation's key and its observer. */
public final class AnimationCacheSource {
    public final Object cache;
    public final Object animationKey;
    public final Object entryObserver;

    public AnimationCacheSource(Object cache, Object animationKey, Object entryObserver) {
        this.cache = cache;
        this.animationKey = animationKey;
        this.entryObserver = entryObserver;
    }

    /** A reference to any cached frame of the animation, or null. */
    public CloseableRef getAnyFrame() {
        CountingMap entries = (CountingMap) ((CountingLruCache) cache).entries;
        for (java.util.Map.Entry<?, ?> entry : ((java.util.LinkedHashMap<?, ?>) entries.map).entrySet()) {
            if (entry.getKey() instanceof FrameKey && ((FrameKey) entry.getKey()).animation.equals(animationKey)) {
                return CloseableRef.of(entry.getValue());
            }
        }
        return null;
    }
}

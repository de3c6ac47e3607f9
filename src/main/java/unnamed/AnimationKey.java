package unnamed;

/** The cache key of an animation. */
public interface AnimationKey {
}

package unnamed;

/** How an animation runs over time. */
public interface AnimationSpecification {
}

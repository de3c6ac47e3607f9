package unnamed;

/**
 * Only two values exist, so a switch over it has two cases.
 */
public enum Stability {
    STABLE,
    UNSTABLE,
}

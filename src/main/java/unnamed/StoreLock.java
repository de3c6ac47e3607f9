package unnamed;

/**
 * The monitor that guards a store's state.
 */
public final class StoreLock {
}

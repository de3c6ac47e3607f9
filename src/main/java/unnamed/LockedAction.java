package unnamed;

/**
 * Work done while holding a StoreLock.
 */
public interface LockedAction {
    void perform();
}

package unnamed;

/** Tells whether a control is active. */
public interface ActiveIndicator {
    boolean isActive();
}

package unnamed;

/**
 * An action to run later.
 */
public interface Action {
    void invoke();
}

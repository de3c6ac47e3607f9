package unnamed;

/**
 * Callback with no arguments, run when something is dismissed.
 */
public interface DismissListener {
    void onDismiss();
}

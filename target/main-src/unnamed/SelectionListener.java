package unnamed;

/**
 * Callback for a chosen index and for clearing the selection.
 */
public interface SelectionListener {
    void onSelected(int which);

    void onReset();
}

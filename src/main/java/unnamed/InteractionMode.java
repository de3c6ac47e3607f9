package unnamed;

/** What a text field's toolbar and handles show: nothing yet, or a selection. */
public enum InteractionMode {
    None,
    Selection
}

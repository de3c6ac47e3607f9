package unnamed;

/** An editor's text and packed selection, with its extras. */
public final class EditorSnapshot {
    public final CharSequence text;
    public final long selection;
    public final EditorExtras extras;

    public EditorSnapshot(String text, long selection, EditorExtras extras) {
        this.text = text;
        this.selection = selection;
        this.extras = extras;
    }

    /** The text value: the text and its selection. */
    public EditorSnapshot getValue() {
        return this;
    }
}

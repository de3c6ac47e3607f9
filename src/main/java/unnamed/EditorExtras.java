package unnamed;

/** An editor's highlight state and scroll position. */
public final class EditorExtras {
    public final Object highlightState;
    public final Object scrollInfo;

    public EditorExtras(HighlightInfo highlight, ScrollInfo scrollInfo) {
        this.highlightState = new ValueState(highlight);
        this.scrollInfo = scrollInfo;
    }
}

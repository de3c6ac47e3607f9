package unnamed;

/** Shows a media list and its selection. */
public final class Presenter {
    public final ItemList view = new ItemList();
    public Selection selection;

    public final void select(Selection selection) {
        this.selection = selection;
    }
}

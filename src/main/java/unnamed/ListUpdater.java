package unnamed;

/** Updates the list that its holder's presenter shows. */
public final class ListUpdater {
    public final Object holder;

    public ListUpdater(SessionHolder holder) {
        this.holder = holder;
    }
}

package unnamed;

/** A search bar's expanded state. */
public final class SearchBarStateHolder {
    public boolean expanded;
}

package unnamed;

/** Holds a media session's presenter. */
public final class SessionHolder {
    public final Presenter presenter;

    public SessionHolder(Presenter presenter) {
        this.presenter = presenter;
    }
}

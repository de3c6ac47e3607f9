package unnamed;

/** A listener that a ListenerHolderBase holds. */
public interface ChangeListener {
}

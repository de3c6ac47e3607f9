package unnamed;

/**
 * Holds the Choreographer of the UI thread.
 */
public final class ChoreographerHolder {
    public final Object choreographer;

    public ChoreographerHolder(Object choreographer) {
        this.choreographer = choreographer;
    }
}

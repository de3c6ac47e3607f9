package unnamed;

/**
 * Gives the UI thread's Choreographer; called on the UI thread.
 */
public interface ChoreographerSource {
    Object getChoreographer();
}

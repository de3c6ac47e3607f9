package unnamed;

/**
 * State that a suspend function keeps in its frame across a suspension.
 */
public final class CalleeState {
}

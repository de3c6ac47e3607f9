package unnamed;

/** The state that the composition provides to a text field node, which it keeps. */
public final class ReadState {
}

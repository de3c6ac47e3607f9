package unnamed;

/** A lazy list's state. */
public final class LazyListState {
}

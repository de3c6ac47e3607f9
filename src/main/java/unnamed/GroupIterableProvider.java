package unnamed;

/** Gives the items of a group as an Iterable. */
public interface GroupIterableProvider {
    Iterable asIterable(Object group);
}

package unnamed;

/** Told when a cache entry is no longer used. */
public interface EntryObserver {
}

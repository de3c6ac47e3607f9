package unnamed;

/** Picks the names a scope query asks for. */
public interface NameFilter {
}

package unnamed;

/** A shared marker value. */
public final class SharedSingletons {
}

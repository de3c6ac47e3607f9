package unnamed;

/** A switch item's accessibility strings. */
public final class bca {
}

package unnamed;

/** A handle that users share. */
public final class DefaultHandle {
}

package unnamed;

/** A created player. */
public final class PlayerHandle {
}

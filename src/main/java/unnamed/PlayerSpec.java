package unnamed;

/** What a player is created for. */
public final class PlayerSpec {
}

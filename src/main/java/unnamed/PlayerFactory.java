/*
 * Contract for creating a PlayerHandle from a PlayerSpec and a long.
 */
package unnamed;

public interface PlayerFactory {
    PlayerHandle createPlayer(PlayerSpec spec, long value);
}

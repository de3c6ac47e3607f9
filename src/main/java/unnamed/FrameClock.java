package unnamed;

/** The time of the last frame that an animation ran, or Long.MIN_VALUE when none runs. */
public interface FrameClock {
    long lastTick();
}

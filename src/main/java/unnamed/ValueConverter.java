package unnamed;

/** Reads a number and scales it. */
public interface ValueConverter {
    Object roundScaled(NumberSource value, float factor);
}

package unnamed;

/**
 * Maps two floats to one long; the packing is up to each implementation.
 */
public interface FloatPairMapper {
   long map(float v1, float v2);
}

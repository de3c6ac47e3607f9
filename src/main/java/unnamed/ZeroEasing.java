/*
 * Easing whose m returns 0 for every fraction, so an animation using it stays at its start value.
 */
package unnamed;

public final class ZeroEasing implements Easing {
   @Override
   public final float m(float fraction) {
      return 0.0F;
   }
}

package unnamed

object AnimationSpecs {
  /** A tween; a set bit of defaults keeps that parameter's default (1: 300 ms, 2: no delay, 4: the standard easing). */
  @JvmStatic
  fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec =
    TweenSpec(
      if (defaults and 1 != 0) 300 else durationMillis,
      if (defaults and 2 != 0) 0 else delayMillis,
      if (defaults and 4 != 0) Easings.defaultEasing else easing,
    )
}

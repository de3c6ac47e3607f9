package unnamed

/** A tween: duration and delay in milliseconds, and its easing. */
class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: Easing) : AnimationSpecification

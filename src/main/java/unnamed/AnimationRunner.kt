package unnamed

/**
 * Runs an animation of a float to its target. The frame clock is not rebuilt: the frames of a tween
 * (one each 16 ms of its duration, and the last at its end) run one after another at once.
 */
object AnimationRunner {
  const val FRAME_MILLIS = 16

  @JvmStatic
  suspend fun animateTo(
    state: AnimatedValueState,
    target: Float,
    spec: TweenSpec,
    sequential: Boolean,
    onFrame: (AnimatedValueState) -> Unit,
  ) {
    val start = (state.valueHolder.value as Number).toFloat()
    var time = 0
    while (true) {
      time = Math.min(time + FRAME_MILLIS, spec.durationMillis)
      val fraction = if (spec.durationMillis == 0) 1f else spec.easing.m(time.toFloat() / spec.durationMillis)
      state.valueHolder.value = if (time == spec.durationMillis) target else start + (target - start) * fraction
      onFrame(state)
      if (time >= spec.durationMillis) break
    }
  }
}

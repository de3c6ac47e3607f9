package unnamed

object AnimationStateOps {
  /** A copy of the state; a set bit of defaults keeps the state's value (1) or velocity (2). */
  @JvmStatic
  fun copy(state: AnimatedValueState, value: Float, velocity: Float, defaults: Int): AnimatedValueState {
    val newValue = if (defaults and 1 != 0) (state.valueHolder.value as Number).toFloat() else value
    val newVelocity = if (defaults and 2 != 0) state.velocity else velocity
    return AnimatedValueState(newValue, newVelocity)
  }
}

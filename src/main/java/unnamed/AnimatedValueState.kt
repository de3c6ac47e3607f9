package unnamed

/** An animated float: its current value and velocity. */
class AnimatedValueState(value: Float, val velocity: Float) {
  val valueHolder: ObservableValue<Any?> = ObservableState(value)
}

package unnamed

/** The frame body of a scroll animation: scrolls by the value's change since the last frame. */
class ScrollAction(
  val lastValue: FloatHolder,
  val scroller: Scroller,
  val session: ScrollSession,
  val onFrame: () -> Unit,
  val kind: Int,
) : (AnimatedValueState) -> Unit {
  override fun invoke(state: AnimatedValueState) {
    val value = (state.valueHolder.value as Number).toFloat()
    scroller.scrollBy(session, value - lastValue.value)
    lastValue.value = value
    onFrame()
  }
}

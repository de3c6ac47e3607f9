package unnamed

/** Runs after each frame of a scroll animation: a request posted meanwhile asks for another pass. */
class ScrollCompletion(
  val scroller: Scroller,
  val request: RecordingError,
  val target: FloatHolder,
  val dispatcher: ScrollDispatcher,
  val anotherPass: RecordingResult,
  val kind: Int,
) : () -> Unit {
  override fun invoke() {
    if (dispatcher.takeRequest(request, target)) {
      anotherPass.flag = true
    }
  }
}

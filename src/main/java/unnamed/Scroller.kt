package unnamed

/**
 * The scrollable that a scroll animation moves: its offset in pixels and the scrolls it was given.
 * Compose's scroll container is not rebuilt; this holds the position it would.
 */
class Scroller {
  var offset = 0f
  val scrolls = ArrayList<Float>()

  fun scrollBy(session: ScrollSession, pixels: Float): Float {
    offset += pixels
    scrolls.add(pixels)
    return pixels
  }

  companion object {
    /**
     * Waits the rest of a step (nothing when it is already over), then takes a request posted
     * meanwhile: true when there is one, and the animation makes another pass.
     */
    @JvmStatic
    suspend fun awaitNextStep(
      scroller: Scroller,
      request: RecordingError,
      target: FloatHolder,
      dispatcher: ScrollDispatcher,
      animationState: RecordingError,
      millis: Long,
    ): Boolean {
      dispatcher.waitedMillis += Math.max(0L, millis)
      return dispatcher.takeRequest(request, target)
    }
  }
}

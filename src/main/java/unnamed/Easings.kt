package unnamed

object Easings {
  /** Fast out, slow in: the cubic Bézier (0.4, 0, 0.2, 1). */
  @JvmField
  val defaultEasing: Easing = CubicEasing(0.4f, 0.0f, 0.2f, 1.0f)

  /** The standard curve: the same fast out, slow in. */
  @JvmField
  val STANDARD: CubicEasing = defaultEasing as CubicEasing
}

/** A cubic Bézier easing from (0, 0) to (1, 1) through the two control points. */
class CubicEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
  fun transform(fraction: Float): Float = m(fraction)

  private fun bezier(p1: Float, p2: Float, t: Float): Float =
    3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t

  override fun m(fraction: Float): Float {
    if (fraction <= 0f || fraction >= 1f) return fraction
    var low = 0f
    var high = 1f
    repeat(32) {
      val mid = (low + high) / 2
      if (bezier(a, c, mid) < fraction) low = mid else high = mid
    }
    return bezier(b, d, (low + high) / 2)
  }
}

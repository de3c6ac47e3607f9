package unnamed

object Rounding {
  /** Rounds half up to the nearest int; NaN can't be rounded. */
  @JvmStatic
  fun roundToInt(value: Float): Int {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(value)
  }
}

package unnamed

/** A minimum size in dp; NaN leaves it to the content. */
data class SizeValue(val value: Float)

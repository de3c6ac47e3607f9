package unnamed

import android.view.View
import kotlin.math.roundToInt

/** Density-independent pixels to pixels on this view's display. */
fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

package unnamed

import android.content.res.Resources

/** React Native's point-to-pixel conversion: points are density-independent pixels. */
object PixelUtil {
  @JvmStatic
  fun dpToPx(points: Float): Float = points * Resources.getSystem().displayMetrics.density
}

/*
 * Keeps a visible home row at the same on-screen spot when content above it changes height inside
 * a MomentumScrollView. The view is placed as a child of the scroll view's first child, and a
 * pre-draw listener registered on attach does the work before each frame. On each pass it first
 * scrolls to undo any shift of the row saved on the previous pass. It then saves the visible rows
 * again, so every frame compares against the layout of the frame before. Detaching removes the
 * listener and drops the saved rows.
 */
package ai.belnovo.platform

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.belnovo.agent.android.R
import kotlin.math.roundToInt
import unnamed.AnchorItem
import unnamed.AppContext
import unnamed.MomentumScrollView
import unnamed.PixelUtil
import unnamed.PlatformView
import unnamed.ScrollAnchor
import unnamed.ScrollSnapshot

internal class HomeLiveScrollAnchorView(context: Context, appContext: AppContext) :
  PlatformView(context, appContext) {
  private val anchor = ScrollAnchor()
  private var minOffset = 0
  /**
   * Only works when this view's parent is the scroll view's first child, because row tops are read
   * in that container's coordinates, which equal scroll offsets.
   */
  private val beforeDraw = ViewTreeObserver.OnPreDrawListener(fun(): Boolean {
    val movingContainer = parent as? ViewGroup
    val scrollView = movingContainer?.parent as? MomentumScrollView
    if (movingContainer == null || scrollView == null || scrollView.getChildAt(0) != movingContainer) {
      anchor.snapshot = null
      return true
    }
    val container = movingContainer
    val scroller = scrollView

    // Moves the row captured on the previous pass back to its old on-screen
    // position, then captures the visible rows again.
    var restored = false
    val currentMinOffset = minOffset
    val scrollMethod = scroller::scrollToPreservingMomentum
    val viewportHeight = scroller.height - scroller.paddingTop - scroller.paddingBottom
    val currentScrollY = scroller.scrollY
    // Near the top, within minOffset, nothing is restored and the snapshot is cleared, so the list
    // can move freely there.
    if (viewportHeight > 0 && currentScrollY > currentMinOffset) {
      val maxScrollY = (container.height - viewportHeight).coerceAtLeast(0)
      // When the content shrank and the scroll sits clamped at the new bottom,
      // measure from the previously saved scroll position instead.
      val reference =
        anchor.snapshot?.takeIf {
          // A snapshot is only reused for the same container at the same width, since a width
          // change reflows rows and their old tops no longer compare.
          it.container == container && it.width == container.width
        }
      // Example: saved max 2000 with saved scroll 1900, then content shrinks so max is 1800 and
      // the scroll is clamped to 1800; the reference becomes 1900.
      val referenceScrollY =
        if (maxScrollY < (reference?.maxScrollY ?: Int.MAX_VALUE) &&
            currentScrollY == maxScrollY &&
            (reference?.savedScrollY ?: 0) > maxScrollY
        ) {
          reference!!.savedScrollY
        } else {
          currentScrollY
        }
      reference?.items?.firstOrNull { item ->
        val view = item.view
        item.bottom > referenceScrollY &&
          item.top < referenceScrollY + viewportHeight &&
          view.parent == container &&
          view.id == item.id
      }?.let { anchor ->
        val delta = anchor.view.top - anchor.top
        if (delta != 0) {
          val target =
            (referenceScrollY + delta).coerceIn(0, maxScrollY)
          if (target != currentScrollY) {
            scrollMethod(scroller.scrollX, target)
            restored = true
          }
        }
      }

      // Capture the visible home rows at the scroll position now in effect.
      val currentScroll = scroller.scrollY
      val items = mutableListOf<AnchorItem>()
      for (i in 0 until container.childCount) {
        val child = container.getChildAt(i)
        if (child.bottom > currentScroll && child.top < currentScroll + viewportHeight &&
          (child.getTag(R.id.view_tag_native_id) as? String)
            ?.startsWith("belnovo-live-home-row:") == true
        ) {
          items.add(AnchorItem(child.id, child.top, child.bottom, child))
        }
      }
      anchor.snapshot =
        ScrollSnapshot(
          container = container,
          width = container.width,
          savedScrollY = currentScroll,
          maxScrollY = maxScrollY,
          items = items,
        )
    } else {
      anchor.snapshot = null
    }

    if (restored) {
      // Returning false cancels this draw, so the next frame is drawn at the corrected scroll
      // position.
      return false
    }
    return true
  })

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewTreeObserver.addOnPreDrawListener(beforeDraw)
  }

  override fun onDetachedFromWindow() {
    if (viewTreeObserver.isAlive) {
      viewTreeObserver.removeOnPreDrawListener(beforeDraw)
    }
    // Drops the snapshot so a later attach starts without a restore.
    anchor.snapshot = null
    super.onDetachedFromWindow()
  }

  internal fun setMinOffset(points: Double) {
    // Stored in pixels, because it is compared with scrollY.
    minOffset = PixelUtil.dpToPx(points.toFloat()).roundToInt()
  }
}

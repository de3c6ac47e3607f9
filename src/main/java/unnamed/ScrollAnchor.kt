package unnamed

import android.view.View
import android.view.ViewGroup

/** The rows that a live scroll anchor captured on its last pass. */
class ScrollAnchor {
  var snapshot: ScrollSnapshot? = null
}

/** The visible rows of a container at a scroll position, and the bounds they were captured in. */
class ScrollSnapshot(
  val container: ViewGroup,
  val width: Int,
  val savedScrollY: Int,
  val maxScrollY: Int,
  val items: List<AnchorItem>,
)

/** One captured row: its id, its edges in the container and the row itself. */
class AnchorItem(val id: Int, val top: Int, val bottom: Int, val view: View)

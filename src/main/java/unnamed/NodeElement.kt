/*
 * Holds the settings for an ElementNode and copies them onto an existing node in update. The item
 * provider and state are assigned every time, but the node is invalidated only when orientation
 * changes, or when enabled or reversed change, which also refreshes cached values first. Equality
 * checks all five fields, the item provider by identity.
 */
package unnamed

internal class NodeElement(
  val itemProvider: ItemProvider,
  val state: LayoutState,
  val orientation: PagerOrientation,
  val enabled: Boolean,
  val reversed: Boolean
) : NodeElement2<ElementNode>() {
  override fun create(): ElementNode {
    return ElementNode(itemProvider, state, orientation, enabled, reversed)
  }

  override fun update(node: ElementNode) {
    val itemProvider = itemProvider
    node.itemProvider = itemProvider
    node.state = state
    val currentOrientation = node.orientation
    val newOrientation = orientation
    if (currentOrientation != newOrientation) {
      node.orientation = newOrientation
      NodeInvalidator.invalidate(node)
    }
    val newEnabled = enabled
    val newReversed = reversed
    if (node.enabled != newEnabled || node.reversed != newReversed) {
      node.enabled = newEnabled
      node.reversed = newReversed
      // Cached values are refreshed only after both flags are set, so they derive from the new
      // pair.
      node.updateCachedValues()
      NodeInvalidator.invalidate(node)
    }
  }

  override fun hashCode(): Int {
    val h = itemProvider.hashCode() * 31 + state.hashCode()

    // Uses the usual 31-multiplier combination over all five fields in declaration order.
    val h1 = ((h * 31 + orientation.hashCode()) * 31 + enabled.hashCode()) * 31
    return h1 + (reversed.hashCode())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NodeElement) return false

    // The item provider is compared by identity
    return itemProvider === other.itemProvider &&
      state == other.state &&
      orientation == other.orientation &&
      enabled == other.enabled &&
      reversed == other.reversed
  }
}

/*
 * Carries a size value into a MinSizeNode: create builds the node, and update resolves the size
 * against the wrapped node's height, applies it with the current density, stores it in the
 * min-size state, then invalidates layout. Equality and hashing use only size.
 */
package unnamed

internal class MinSizeElement(val size: SizeValue) : NodeElement2<MinSizeNode>() {
  override fun create(): MinSizeNode {
    return MinSizeNode(size)
  }

  override fun update(node: MinSizeNode) {
    val wrappedHeight = NodeHelpers.requireNode(node).wrappedHeight
    val resolved = NodeHelpers.resolve(
      size,
      wrappedHeight
    )
    node.applySize(
      resolved,
      LocalValues.currentValueOf(
        node,
        LocalKeys.sizeContext
      ) as DensityScale
    )
    // update throws when the node has no min-size state yet.
    val minSizeState = node.minSizeState ?: throw Errors.illegalState("Min size state is not set.")
    // The mask 23 keeps the defaults of every parameter but the resolved size
    MinSizeState.update(minSizeState, null, null, resolved, 23)
    LayoutInvalidator.invalidateLayout(node)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MinSizeElement) return false

    if (size != other.size) return false

    return true
  }

  override fun hashCode(): Int {
    return size.hashCode()
  }
}

package unnamed

object NodeHelpers {
  /** The node, which must be attached to a layout. */
  @JvmStatic
  fun <T : ModifierNode> requireNode(node: T): T {
    check(node.enabled) { "The node is not attached to a layout." }
    return node
  }

  /** A NaN size falls back to the wrapped content's height, and a negative one to zero. */
  @JvmStatic
  fun resolve(size: SizeValue, wrappedHeight: Float): SizeValue = when {
    size.value.isNaN() -> SizeValue(wrappedHeight)
    size.value < 0f -> SizeValue(0f)
    else -> size
  }
}

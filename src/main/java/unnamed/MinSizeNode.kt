package unnamed

/**
 * MinSizeElement's node: the minimum size it applies, in dp and in pixels. The layout engine is
 * not rebuilt: whoever attaches the node sets enabled, the wrapped content's height (dp) and the
 * min size state that the node shares with its layout.
 */
class MinSizeNode(@JvmField var size: SizeValue) : ModifierNode() {
  @JvmField var wrappedHeight = 0f
  @JvmField var minSizePx = 0
  @JvmField var minSizeState: MinSizeState? = null

  fun applySize(resolved: SizeValue, density: DensityScale) {
    size = resolved
    minSizePx = Math.round(density.dpToPx(resolved.value))
  }
}

package unnamed

/** The minimum size that a min-size node shares with its layout. */
class MinSizeState(@JvmField var size: SizeValue?) {
  companion object {
    /**
     * Updates the state: a clear bit of mask replaces a value, a set bit keeps it (8: the size). The
     * state holds only the size, so the two values before it (bits 1 and 2) and bits 4 and 16 have
     * nothing to replace.
     */
    @JvmStatic
    fun update(state: MinSizeState, first: Any?, second: Any?, size: SizeValue?, mask: Int) {
      if (mask and 8 == 0) state.size = size
    }
  }
}

/*
 * Holds shared pager defaults and computes a per-item scroll offset from a PagerState.
 */
package unnamed;

public abstract class PagerDefaults {
	/**
	 * Declared before defaultStyle, which reads it during static initialization; if the two were
	 * reordered, defaultStyle would receive null.
	 */
	public static final PagerInsets defaultPadding = new PagerInsets(0);
	public static final PagerState defaultStyle = new PagerState(0, 0, 0, PagerOrientation.Horizontal, 0, 0, 0, FontSpecParser.DEFAULT, new PagerDecorator(2), LayoutFactory.create(PagerSizing.EMPTY), defaultPadding, SizeUtil.of(0, 0, 0, 0, 15));

	// Scroll offset of the item at the given index, never below zero
	public static final long computeItemOffset(PagerState state, int index) {
		int spacing = state.spacing;
		long offset = (long) index * (state.size + spacing);
		int startPadding = state.startPadding;
		// For example, index 3, size 100, spacing 10, startPadding 20 and endPadding 0 give 330 -
		// 20 + 0 - 10 = 300 before the overflow is subtracted.
		offset = offset + -startPadding + state.endPadding - spacing;
		// viewportSize packs two ints into one long; the high 32 bits are used for horizontal and
		// the low 32 bits otherwise.
		int viewport = (int) (state.orientation == PagerOrientation.Horizontal ? state.viewportSize() >> 32 : state.viewportSize() & 0xFFFFFFFFL);
		long overflow = viewport - IntRanges.coerceIn(state.layout.positionOf(viewport, state.size, -startPadding, state.endPadding, index - 1, index), 0, viewport);
		offset -= overflow;
		if (offset < 0L) {
			offset = 0L;
		}

		return offset;
	}
}

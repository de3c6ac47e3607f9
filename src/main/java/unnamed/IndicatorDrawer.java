/*
 * Lays out one pager indicator item. Each call reads a fresh indicator snapshot and measures the
 * child with constraints derived from the snapshot's spacing. It then hands the placeable and a
 * distance-based alpha to an IndicatorLayer, which draws the item. A hidden indicator takes no
 * space.
 */
package unnamed;

public final class IndicatorDrawer implements DrawFunction {

    public final ValueProvider provider;
    public final IndicatorState state;
    public final IndicatorConfig config;
    public final DensityInfo density;
    public final int index;
    public final boolean reverse;

    public IndicatorDrawer(ValueProvider provider, boolean reverse, int index, IndicatorState state, IndicatorConfig config, DensityInfo density) {
        this.provider = provider;
        this.reverse = reverse;
        this.index = index;
        this.state = state;
        this.config = config;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        DrawScope scope = (DrawScope) p1;
        IntrinsicMeasurable measurable = (IntrinsicMeasurable) p2;
        Constraints constraints = (Constraints) p3;

        // The provider is invoked on every layout pass, so visibility and spacing always follow
        // its latest snapshot.
        IndicatorSnapshot indicator = (IndicatorSnapshot) this.provider.invoke();
        boolean visible = indicator.visible;
        AnyType alignmentLines = AnyType.INSTANCE;
        if (!visible) {
            return scope.layout(0, 0, alignmentLines, new PlaceholderContent(21));
        } else {
            boolean isRtl = scope.getLayoutDirection() == LayoutDirectionKind.Rtl;

            float spacing = indicator.spacing();
            long c;
            // The reverse branch passes the incoming minimums, with the rounded spacing in the
            // last two slots. The other branch passes the rounded spacing first and the incoming
            // maximums last.
            if (this.reverse) {
                c = Constraints.of(Constraints.minWidth(constraints.value), Constraints.minHeight(constraints.value),
                        PackedFlags.roundToInt(spacing),
                        PackedFlags.roundToInt(spacing));
            } else {
                long C = constraints.value;
                c = Constraints.of(
                        PackedFlags.roundToInt(spacing), PackedFlags.roundToInt(spacing),
                        Constraints.maxWidth(C), Constraints.maxHeight(C));
            }

            ResultHolder placeable = measurable.measure(c);
            int selectedIndex = ((IntHolder) this.state.pager.scrollPosition.currentPage).intValue();
            // Opacity falls off with distance from the current page: the selected item gets 1.0, a
            // neighbour 0.5, and an item two pages away about 0.33.
            float alpha = 1.0F / (Math.abs(index - selectedIndex) + 1);
            int width = placeable.width;
            int height = placeable.height;
            return scope.layout(width, height, alignmentLines, new IndicatorLayer(
                    this.state, indicator, index, this.reverse,
                    width,
                    height,
                    config,
                    placeable,
                    alpha,
                    density,
                    isRtl));
        }
    }
}

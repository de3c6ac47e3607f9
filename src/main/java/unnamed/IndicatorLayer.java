/*
 * Holds the inputs one page indicator was laid out from, and when invoked as a placement block
 * puts the measured placeable at the origin of the scope it is given. Invoking reads only the
 * placeable; the state, snapshot, index, size, config, alpha, density and direction fields are
 * kept as constructed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a page's indicator at its origin; the engine draws it in a layer at the alpha (Compose's
 * drawing engine is not rebuilt).
 */
public final class IndicatorLayer implements Function1 {
    public final IndicatorState state;
    public final IndicatorSnapshot indicator;
    public final int index;
    public final boolean reverse;
    public final int width;
    public final int height;
    public final IndicatorConfig config;
    public final ResultHolder placeable;
    public final float alpha;
    public final DensityInfo density;
    public final boolean isRtl;

    public IndicatorLayer(IndicatorState state, IndicatorSnapshot indicator, int index, boolean reverse, int width, int height, IndicatorConfig config, ResultHolder placeable, float alpha, DensityInfo density, boolean isRtl) {
        this.state = state;
        this.indicator = indicator;
        this.index = index;
        this.reverse = reverse;
        this.width = width;
        this.height = height;
        this.config = config;
        this.placeable = placeable;
        this.alpha = alpha;
        this.density = density;
        this.isRtl = isRtl;
    }

    /**
     * The argument must be a PlacementScope or the cast throws ClassCastException; placement is at
     * offset (0, 0), and Unit is returned as Function1 requires.
     */
    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Enlarges a measured child to a minimum size read from a local value and keeps it centered.
 * measure measures the child first, then grows width and height to that size in pixels, but only
 * when the node is enabled and the size is positive. It stores the centering offsets as alignment
 * lines in a map created once and reused, and passes the sizes, lines and a CenteredPlacement to
 * the context's layout.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CenteredLayoutModifier extends ModifierNode implements Attributable, LayoutNodeModifier {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureOutcome measure(final MeasureContext context, final MeasurableChild child, final long constraints) {
        float minSize = ((DpValue) LocalValues.read(this, InteractiveSizes.minimumSize)).value;
        // Negative sizes count as zero, which then fails the positive check below; NaN is left as
        // is and yields minPx 0.
        if (minSize < 0.0F) {
            minSize = 0.0F;
        }
        final PlaceableItem placeable = child.measure(constraints);
        final boolean enabled = this.enabled;
        // grow to the minimum size only when enabled and a positive size is set
        boolean enforce;
        if (enabled && !Float.isNaN(minSize) && DpValue.compare(minSize, 0.0F) > 0) {
            enforce = true;
        } else {
            enforce = false;
        }
        int minPx;
        if (!Float.isNaN(minSize)) {
            minPx = context.roundToPx(minSize);
        } else {
            minPx = 0;
        }
        int width = placeable.width;
        if (enforce) {
            width = Math.max(width, minPx);
        }
        int height = placeable.height;
        if (enforce) {
            height = Math.max(height, minPx);
        }
        if (enforce) {
            LinkedHashMap lines = this.alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap<>(2);
                this.alignmentLines = lines;
            }
            // offsets that keep the child centered inside the enlarged bounds
            int horizontalOffset = Math.round((minPx - placeable.width) / 2.0F);
            lines.put(InteractiveSizes.widthLine, horizontalOffset < 0 ? 0 : horizontalOffset);
            int verticalOffset = Math.round((minPx - placeable.height) / 2.0F);
            lines.put(InteractiveSizes.heightLine, verticalOffset >= 0 ? verticalOffset : 0);
        }
        Map existing = this.alignmentLines;
        return context.layout(width, height, existing == null ? EmptyMaps.EMPTY : existing, new CenteredPlacement(width, height, placeable));
    }
}

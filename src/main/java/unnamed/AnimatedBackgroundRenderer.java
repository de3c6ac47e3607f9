/*
 * Builds the outline for a background that morphs between two shapes, as a draw function called
 * with an outline path, a packed size and a layout direction. When the shapes are the plain
 * rectangle and the squircle, it adds a rounded rectangle whose corner radius follows the larger
 * of the reversed animation progress and the overlay's eased progress. Otherwise it adds the
 * outline of whichever end shape the progress is nearer to.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedBackgroundRenderer implements DrawFunction {
  public final ShapeSource endState;

  public final DensityScale density;

  public final ShapeSource startState;

  public final ObservableState overlayState;

  public final ProgressState progress;

  public AnimatedBackgroundRenderer(ShapeSource startState, ShapeSource endState, DensityScale density, ProgressState progress, ObservableState overlayState) {
    this.startState = startState;
    this.endState = endState;
    this.density = density;
    this.progress = progress;
    this.overlayState = overlayState;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    OutlinePath drawScope = (OutlinePath) p1;
    SizeHolder bounds = (SizeHolder) p2;
    LayoutDirectionKind direction = (LayoutDirectionKind) p3;

    if (startState == RectangleShapes.RECTANGLE &&
        endState == SquircleShapes.SQUIRCLE) {
      InvertedSquircleArc invertedSquircle = InvertedSquircleArc.INSTANCE;
      // Radius grows as progress falls: fraction 0.25 gives 0.75, and with no overlay value alpha
      // is 0.75 and the radius is 21 dp.
      float totalProgress = 1.0f - progress.fraction();
      OverlayValue visibility = (OverlayValue) overlayState.getValue();
      float targetProgress = visibility == null ? 0.0f : Easings.STANDARD.transform(visibility.progress);
      float alpha = Math.max(totalProgress, targetProgress);
      float radiusDp = 28.0f * alpha;
      float radiusPx = density.dpToPx(radiusDp);
      // Below a thousandth of a pixel the corners are dropped and a plain rectangle is added.
      if (radiusPx < 0.001d) {
        OutlinePath.addRect(drawScope, RectFactory.fromOffsetAndSize(0L, bounds.packedSize));
      } else {
        FloatRect squircle = RectFactory.fromOffsetAndSize(0L, bounds.packedSize);
        // Same radius packed for x and y into every corner
        long uniformCorner = (((long) Float.floatToRawIntBits(radiusPx)) << 32) | (Float.floatToRawIntBits(radiusPx) & 0xffffffffL);
        OutlinePath.addRoundRect(drawScope, new CornerRect(squircle.left, squircle.top, squircle.right, squircle.bottom, uniformCorner, uniformCorner, uniformCorner, uniformCorner));
      }
    } else {
      // Switches shape halfway: below 0.5 the start shape is drawn, and from 0.5 on the end shape.
      boolean startPrimary = progress.fraction() < 0.5f;
      ShapeSource stateToDraw = startPrimary ? startState : endState;
      OutlineDrawing.addOutline(
          drawScope,
          stateToDraw.createOutline(bounds.packedSize, direction, density));
    }
    return Unit.INSTANCE;
  }
}

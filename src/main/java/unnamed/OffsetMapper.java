/*
 * Turns a PaintScope into the same scope with added draw content: it takes half the packed width
 * as a corner radius and builds a round outline from it. It then wraps that outline with the
 * stored sink, the reverse flag and a tint built from the offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetMapper implements Function1 {
   public final long offset;
   public final EventSink sink;
   public final boolean reverse;

   public OffsetMapper(long offset, EventSink sink, boolean reverse) {
      this.offset = offset;
      this.sink = sink;
      this.reverse = reverse;
   }

   @Override
   public final Object invoke(Object input) {
      PaintScope scope = (PaintScope)input;
      // Half of the width, which sits in the high 32 bits of the packed size
      float radius = Float.intBitsToFloat((int)(scope.size.getPackedValue() >> 32)) / 2.0F;
      ShapeOutline outline = Outlines.roundOutline(scope, radius);
      return scope.withContent(new DrawOutlineAction(this.sink, this.reverse, outline, new TintFilter(this.offset, 5)));
   }
}

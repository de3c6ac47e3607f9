/*
 * A layout node that measures its child and passes the child's size and constraints to
 * measureFunction to get new anchors and a value. It pushes these into a DragState, then places
 * the child at the child's own size. During lookahead passes the anchor work runs only until
 * hasMeasured is set, while non-lookahead passes repeat it every time.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class MeasuredLayoutModifier extends ModifierNode implements MeasuringNode {
    public Function2 measureFunction;
    public PagerOrientation lastConstraints;
    public boolean hasMeasured;
    public DragState state;

    @Override
    public final void onDetach() {
        this.hasMeasured = false;
    }

    @Override
    public final LayoutResult measure(final LayoutScope measure, final IntrinsicMeasurable measurable, long j) {
        ResultHolder resultHolder = measurable.measure(j);
        if (!measure.isLookingAhead() || !this.hasMeasured) {
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = (long) resultHolder.width << 32 | resultHolder.height & 0xffffffffL;
            // packedSize masks the height so a negative value cannot sign-extend over the width;
            // width 100 and height 50 pack to (100 << 32) | 50.
            IntSizeValue sizeValue = new IntSizeValue(packedSize);
            Constraints constraintsValue = new Constraints(j);
            Pair pair = (Pair) this.measureFunction.invoke(sizeValue, constraintsValue);
            AnchorSet newAnchors = (AnchorSet) pair.getFirst();
            Object valueOrError = pair.getSecond();
            DragState dragState = this.state;
            AnchorSet currentAnchors = dragState.getAnchors();
            ObservableState targetState = (ObservableState) dragState.targetState;
            if (!Equality.areEqual(currentAnchors, newAnchors)) {
                ((ObservableState) dragState.anchorsState).setValue(newAnchors);
                DragChannel dragMutex = (DragChannel) dragState.dragMutex;
                SuspendMutex lock = dragMutex.lock;
                // If the drag lock is free, the state snaps to the new value's position and
                // records it as both current and settled. If a drag holds the lock, the value is
                // only stored as the target.
                boolean f = lock.tryLock();
                if (f) {
                    try {
                        DragScope dragScope = (DragScope) dragState.dragScope;
                        float f2 = dragState.getAnchors().positionOf(valueOrError);
                        // A NaN position skips the jump and leaves targetState unchanged, but the
                        // current and settled values are still set.
                        if (!Float.isNaN(f2)) {
                            DragScope.dragTo(dragScope, f2);
                            targetState.setValue(null);
                        }
                        dragState.setCurrentValue(valueOrError);
                        ((ObservableState) dragState.settledState).setValue(valueOrError);
                    } finally {
                        lock.unlock(null);
                    }
                }
                if (!f) {
                    targetState.setValue(valueOrError);
                }
            }
            this.hasMeasured = this.hasMeasured || measure.isLookingAhead();
        }
        // hasMeasured ends true after any lookahead pass: either the branch above set it, or
        // lookahead with an earlier measure skipped the branch.
        this.hasMeasured = (!measure.isLookingAhead() && !this.hasMeasured) ? false : true;
        final int i = resultHolder.width;
        final int i2 = resultHolder.height;
        final PlaceAction placeAction = new PlaceAction(measure, this, resultHolder, 14);
        return measure.layout(i, i2, AnyType.EMPTY, placeAction);
    }
}

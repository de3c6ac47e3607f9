package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placements of measured nodes (R8-merged; kind 14 is MeasuredLayoutModifier's): the child goes at
 * the drag state's offset along the node's orientation, or at the target value's anchor in a
 * lookahead pass.
 */
public final class PlaceAction implements Function1 {
    public final LayoutScope scope;
    public final MeasuredLayoutModifier node;
    public final ResultHolder placeable;
    public final int kind;

    public PlaceAction(LayoutScope scope, MeasuredLayoutModifier node, ResultHolder placeable, int kind) {
        this.scope = scope;
        this.node = node;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placement) {
        DragState state = this.node.state;
        Object target = state.targetState.getValue();
        float offset = this.scope.isLookingAhead() ? state.getAnchors().positionOf(target != null ? target : state.getCurrentValue()) : state.offset;
        int along = Float.isNaN(offset) ? 0 : Math.round(offset);
        boolean horizontal = this.node.lastConstraints == PagerOrientation.Horizontal;
        ((PlacementScope) placement).place(this.placeable, horizontal ? along : 0, horizontal ? 0 : along);
        return Unit.INSTANCE;
    }
}

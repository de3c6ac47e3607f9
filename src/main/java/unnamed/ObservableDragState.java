package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deltas pass through onDeltaChanged. The dragging, animating and busy flags all start false.
 */
public final class ObservableDragState implements DraggableState {
    public final DragChannel dragChannel;
    public final DragHandle dragInteraction;
    public final Function1 onDeltaChanged;
    public final StateValue draggingState$delegate;
    public final StateValue animatingState$delegate;
    public final StateValue busyState$delegate;

    public ObservableDragState(Function1 onDeltaChanged) {
        this.onDeltaChanged = onDeltaChanged;
        this.dragInteraction = new DragHandle(this);
        this.dragChannel = new DragChannel();
        Boolean initial = Boolean.FALSE;
        this.draggingState$delegate = States.create(initial);
        this.animatingState$delegate = States.create(initial);
        this.busyState$delegate = States.create(initial);
    }

    @Override
    public final boolean isDragging() {
        return ((Boolean) this.draggingState$delegate.getValue()).booleanValue();
    }

    @Override
    public final Object performDrag(DragPriority priority, Function2 block, SuspendContinuation continuation) {
        Object result = LayoutFactory.runInScope(new SuspendBlock(this, priority, block, null, 27), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // becomes Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float transformDelta(float delta) {
        // onDeltaChanged must return a Number; its value is the transformed delta.
        return ((Number) this.onDeltaChanged.invoke(Float.valueOf(delta))).floatValue();
    }
}

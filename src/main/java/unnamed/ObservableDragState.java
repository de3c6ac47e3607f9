/*
 * Drag state that maps each delta through a caller-supplied function and runs drag bodies through
 * LayoutFactory.runInScope. It keeps three observable boolean states that all start false, and
 * isDragging reads the dragging one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObservableDragState implements DraggableState {
    public final DragChannel dragChannel;
    public final DragHandle dragInteraction;
    public final Function1 onDeltaChanged;
    public final ObservableState draggingState$delegate;
    public final ObservableState animatingState$delegate;
    public final ObservableState busyState$delegate;

    /**
     * onDeltaChanged must return a Number, because transformDelta casts its result.
     */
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

    /**
     * Hands this state, the priority and the block to a DragBody. A suspended run returns the
     * suspension marker, and any other completion returns Unit.
     */
    @Override
    public final Object performDrag(DragPriority priority, Function2 block, Continuation continuation) {
        Object result = LayoutFactory.runInScope(new DragBody(this, priority, block), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float transformDelta(float delta) {
        return ((Number) this.onDeltaChanged.invoke(Float.valueOf(delta))).floatValue();
    }
}

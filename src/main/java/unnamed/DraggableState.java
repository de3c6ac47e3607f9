package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A state that drags move: whether a drag runs, the drag itself, and how a raw delta is taken. */
public interface DraggableState {
    boolean isDragging();

    Object performDrag(DragPriority priority, Function2 block, Continuation continuation);

    float transformDelta(float delta);
}

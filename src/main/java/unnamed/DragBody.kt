package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ObservableDragState's drag: with the drag channel held, the block runs on the drag scope, and the
 * state is dragging until the block ends.
 */
class DragBody(
  val state: ObservableDragState,
  val priority: DragPriority,
  val block: Function2<Any?, Continuation<Any?>, Any?>,
) : Function2<Any?, Continuation<Any?>, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
    suspend {
      state.dragChannel.mutate(priority) {
        state.`draggingState$delegate`.setValue(true)
        try {
          (block as suspend (Any?) -> Any?)(state.dragInteraction)
        } finally {
          state.`draggingState$delegate`.setValue(false)
        }
      }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

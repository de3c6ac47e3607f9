package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Launches a block in a scope; it runs on the caller's thread until it first suspends. */
object Coroutines {
  @JvmStatic
  fun runIn(scope: TaskContext, block: CoordinatorBlock) {
    suspend { block.run() }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
  }

  /**
   * Launches a suspend block (receiving the scope) and gives its job; the block runs on the
   * caller's thread until it first suspends. The context and start it is given are not rebuilt.
   */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun launch(scope: Any?, context: Any?, start: Any?, block: Function2<Any?, Continuation<Any?>, Any?>, defaults: Int): CancellableTask {
    (block as suspend (Any?) -> Any?).startCoroutine(scope, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    return CancellableTask()
  }
}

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
}

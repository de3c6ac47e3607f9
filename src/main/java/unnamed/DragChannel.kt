package unnamed

/**
 * Lets one drag run at a time. A plain stand-in for Compose's mutator mutex: there is no job
 * machinery here, so a drag of any priority waits for the running one instead of cancelling it.
 */
class DragChannel {
  @JvmField
  val lock = SuspendMutex()

  suspend fun <R> mutate(priority: DragPriority, block: suspend () -> R): R {
    lock.lock()
    try {
      return block()
    } finally {
      lock.unlock(null)
    }
  }
}
